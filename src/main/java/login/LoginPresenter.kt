/*
 * Drives the login screen by storing the tokens, then waiting on the self-user stream on the IO
 * scheduler while ignoring its values. On completion it tags crash reports with the user id and
 * reports success. On error it publishes a message from the tracker. The subscription is handed to
 * the view model's disposables.
 */
package login

import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class LoginPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val accessRepository: UserAuthRepository
) : BaseEventViewModel<LoginViewState>(baseDependencies) {

    private fun onLoginCompleted() {
        // Setup the crash reporter
        val selfUser = accessRepository.getSafeSelfUser()
        // If there is no self user or no id, the crash reporter is left alone and login still
        // succeeds.
        selfUser?.userId?.let {
            CrashReporter.setUserId(it)
        }

        setState(LoginViewState(didLogIn = true))
    }

    private fun onLoginError(throwable: Throwable) {
        val errorMessage = tracker.messageFor(throwable)

        // A fresh state leaves isLoading and didLogIn at their false defaults, so loading stops on
        // error.
        setState(LoginViewState(errorMessage = errorMessage))
    }

    fun login(refreshToken: String, accessToken: String) {
        setState(LoginViewState(isLoading = true))
        // The parameters arrive refresh-first, but saveTokens takes the access token first.
        accessRepository.saveTokens(accessToken, refreshToken)

        // Emitted users are discarded, so only completion or error matters. onLoginCompleted runs when
        // the stream completes, and never if it does not.
        accessRepository.observeSelfUser()
            .ignoreElements()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = this::onLoginError,
                onComplete = this::onLoginCompleted
            )
            .addDisposable()

    }
}
