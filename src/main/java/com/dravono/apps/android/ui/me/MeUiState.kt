/*
 * Holds an immutable UI state: an optional UserProfile, a login flag, two button-visibility flags,
 * an error message that implements ViewState's, and a loading flag.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.core.ui.base.ViewState

data class MeUiState(
    val user: UserProfile?,
    val isLoggedIn: Boolean = true,
    val displayOrganizerButton: Boolean = false,
    val displayExhibitorButton: Boolean = false,
    override val errorMessage: String? = null,
    val isLoading: Boolean = false
) : ViewState {

    /**
     * The text label reads MeViewState, not MeUiState, so logs show a different class name.
     */
    override fun toString(): String =
        "MeViewState(user=$user, isLoggedIn=$isLoggedIn, displayOrganizerButton=$displayOrganizerButton" +
                ", displayExhibitorButton=$displayExhibitorButton, errorMessage=$errorMessage, isLoading=$isLoading)"
}
