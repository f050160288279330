/*
 * Screen state pairing the save progress with an error message, which the view model sets only
 * together with UPDATE_ERROR.
 */
package com.dravono.apps.feature.people.edit

import com.dravono.apps.core.ui.base.ViewState

data class EditProfileViewState(
    val state: UpdateState,
    override val errorMessage: String? = null
) : ViewState {
    enum class UpdateState {
        IDLE,
        UPDATED,
        UPDATING,
        UPDATE_ERROR
    }
}
