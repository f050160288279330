/*
 * Holds the exhibitor page, a refreshing flag that is false by default, an optional error message
 * and a bookmark-hint flag.
 */
package com.dravono.apps.feature.bravano.details

import app.home.sections.ExhibitorPage
import com.dravono.apps.core.ui.base.ViewState

data class ExhibitorViewState(
    val exhibitor: ExhibitorPage,
    val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
    val displayBookmarkHint: Boolean
) : ViewState
