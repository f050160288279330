/*
 * Screen state made up of the sections to show, plus hint-card, refreshing and error fields, which
 * default to false, false and null.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.base.ViewState

data class ProgramViewState(
    val sections: List<SessionSection>,
    val hintCardVisible: Boolean = false,
    val isRefreshing: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
