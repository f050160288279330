/*
 * Runs a registration flow for one event in a web view and reports the outcome to the calling
 * activity. The start address is built from the event slug and id. When the page redirects to the
 * app's registration address, the tokens go to the presenter for login, or the screen closes if
 * either token is missing. The result is set to canceled in onCreate and switched to OK only once
 * the presenter reports a login. Both results carry the event id, so any other exit hands back
 * canceled.
 */
package com.dravono.apps.feature.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.web.web.BaseWebViewActivity
import javax.inject.Inject
import login2.RegistrationUrlBuilder
import login.LoginPresenter
import login.LoginViewState

class RegistrationWebViewActivity : BaseWebViewActivity<LoginViewState, LoginPresenter>() {

    @Inject
    lateinit var loginLinkGenerator: RegistrationUrlBuilder

    @Inject
    lateinit var navigator: LoginNavigator

    /**
     * Both getters read extras that createIntent always puts, and re-read the intent on each
     * access.
     */
    private val eventId: String get() = intent.requireString(KEY_EVENT_ID)
    private val eventSlug: String get() = intent.requireString(KEY_EVENT_SLUG)

    override fun getUrl(): String {
        return loginLinkGenerator.buildRegistrationUrl("dravono://registration/signup", eventSlug, eventId)
    }

    override fun onUrlIntercept(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.scheme == "dravono" && uri.authority == "registration"
        ) {
            val accessToken = uri.getQueryParameter("access_token")
            val refreshToken = uri.getQueryParameter("refresh_token")
            // Unlike LoginWebViewActivity, a token-less redirect ends the screen instead of
            // falling through; the address is marked handled in both cases.
            if (accessToken != null && refreshToken != null) {
                viewModel.login(refreshToken, accessToken)
            } else {
                finish()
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
            setResultWithEventId(RESULT_OK)
            finish()
        }
    }

    override fun onSessionRevoked(isSessionRevoked: Boolean) {
        //noop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that a back press or any close before login returns RESULT_CANCELED
        // together with the event id.
        setResultWithEventId(RESULT_CANCELED)
    }

    private fun setResultWithEventId(resultCode: Int) = setResult(
        resultCode,
        Intent().putExtra(ARG_RESULT_EVENT_ID, eventId)
    )

    companion object RegistrationWebViewActivityFactory {
        private const val KEY_EVENT_ID = "key_event_id"
        private const val KEY_EVENT_SLUG = "key_event_slug"

        // Public key under which callers find the event id in the result intent, for both OK and
        // canceled.
        const val ARG_RESULT_EVENT_ID = "result_event_id"

        fun createIntent(context: Context, eventId: String, eventSlug: String): Intent {
            val argument = BaseWebViewActivity.createArguments(null, true).apply {
                putString(KEY_EVENT_ID, eventId)
                putString(KEY_EVENT_SLUG, eventSlug)
            }
            return Intent(context, RegistrationWebViewActivity::class.java).apply { putExtras(argument) }
        }

    }
}
