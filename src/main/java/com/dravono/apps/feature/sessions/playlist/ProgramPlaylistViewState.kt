/*
 * Screen state for a program playlist: the selected session, its playlist, and loading, empty and
 * error flags.
 */
package com.dravono.apps.feature.sessions.playlist

import com.dravono.apps.core.ui.base.ViewState
import app.model.list.Program

data class ProgramPlaylistViewState(
    val session: Program?,
    val playlist: List<Program>,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    override val errorMessage: String? = null,
) : ViewState
