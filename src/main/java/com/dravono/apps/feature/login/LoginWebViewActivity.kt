/*
 * Shows a login page in a web view and watches for it redirecting to the app's registration
 * address with an access and a refresh token. The start address comes from the injected URL
 * builder plus an optional event id. On that redirect the tokens either go to the presenter for
 * login or open the sign-up screen, chosen by an intent flag. The screen closes once the
 * presenter's state reports a completed login. Intents should be built with createIntent so the
 * extras the getters read are present.
 */
package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.web.web.BaseWebViewActivity
import javax.inject.Inject
import login2.LoginUrlBuilder
import login.LoginPresenter
import login.LoginViewState

class LoginWebViewActivity : BaseWebViewActivity<LoginViewState, LoginPresenter>() {

    @Inject
    lateinit var loginLinkGenerator: LoginUrlBuilder

    @Inject
    lateinit var navigator: LoginNavigator

    /**
     * Read from the intent on each access; null when createIntent was given no event id.
     */
    private val eventId: String? get() = intent.getStringExtra(KEY_EVENT_ID)
    /**
     * Defaults to false, so an intent without the flag sends the tokens to sign-up rather than
     * logging in.
     */
    private val shouldPerformLogin: Boolean get() = intent.getBooleanExtra(KEY_PERFORM_LOGIN, false)

    override fun getUrl(): String {
        return loginLinkGenerator.buildLoginUrl("dravono://registration/signup", eventId)
    }

    override fun onUrlIntercept(url: String): Boolean {
        val uri = Uri.parse(url)
        val accessToken = uri.getQueryParameter("access_token")
        val refreshToken = uri.getQueryParameter("refresh_token")
        // Both tokens are required; a registration redirect missing either falls through to the
        // base class handling.
        if (isRegistrationUri(uri) && accessToken != null && refreshToken != null) {
            if (shouldPerformLogin) {
                viewModel.login(refreshToken, accessToken)
            } else {
                startActivity(navigator.signUpIntent(this, refreshToken, accessToken))
            }
            return true
        }
        return super.onUrlIntercept(url)
    }

    override fun createViewModel(): LoginPresenter {
        return ViewModelProvider(this, viewModelFactory)[LoginPresenter::class.java]
    }

    override fun renderState(state: LoginViewState) {
        if (state.didLogIn) {
            finish()
        }
    }

    private fun isRegistrationUri(uri: Uri): Boolean {
        return uri.scheme == "dravono" && uri.authority == "registration"
    }

    override fun onSessionRevoked(isSessionRevoked: Boolean) {}

    companion object LoginWebViewActivityFactory {
        private const val KEY_EVENT_ID = "key_event_id"
        private const val KEY_PERFORM_LOGIN = "key_perform_login"

        fun createIntent(context: Context, eventId: String?, shouldPerformLogin: Boolean): Intent {
            val argument = BaseWebViewActivity.createArguments(null, true).apply {
                putBoolean(KEY_PERFORM_LOGIN, shouldPerformLogin)
                putString(KEY_EVENT_ID, eventId)
            }
            return Intent(context, LoginWebViewActivity::class.java).apply { putExtras(argument) }
        }

    }
}
