/*
 * Rating screen state: a load phase, plus an error message set only on FAILURE.
 */
package com.dravono.apps.feature.sessions.rate

import com.dravono.apps.core.ui.base.ViewState

data class SessionRateViewState(
  override val errorMessage: String? = null,
  val state: LoadState,
) : ViewState {

  enum class LoadState {
    LOADING,
    SUCCESS,
    FAILURE,
  }
}
