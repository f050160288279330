/*
 * Screen state posted by EditCompanyViewModel: a state type that defaults to IDLE, plus an
 * optional error message.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.ui.base.ViewState

data class EditCompanyViewState(
  val state : EditCompanyStateType = EditCompanyStateType.IDLE,
  override val errorMessage: String? = null
) : ViewState {
  enum class EditCompanyStateType{
    IDLE,
    UPDATED,
    UPDATING,
    UPDATE_ERROR,
    UI_BLOCKED,
    NAVIGATE_BACK
  }
}
