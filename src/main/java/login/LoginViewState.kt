/*
 * Immutable login screen state that defaults to idle, not logged in, and no error.
 */
package login

import com.dravono.apps.core.ui.base.ViewState

data class LoginViewState(
    val isLoading: Boolean = false,
    val didLogIn: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
