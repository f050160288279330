/*
 * Builds an https login URL on the configured authority that always asks for a refresh token and
 * carries redirectUrl; a state parameter is added only when an event id is given.
 */
package login2

import android.net.Uri
import config.AppConfig
import javax.inject.Inject

class LoginUrlBuilder @Inject constructor(
    private val appConfig: AppConfig,
    private val stateGenerator: LoginStateEncoder
) {

    fun buildLoginUrl(redirectUrl: String, eventId: String?): String {
        return Uri.Builder()
            .scheme("https")
            .authority(appConfig.authority())
            .appendPath("login")
            .appendQueryParameter("include_refresh_token", "true")
            .appendQueryParameter("redirect_url", redirectUrl)
            .apply {
                // A null eventId leaves state out entirely rather than encoding an empty value.
                eventId?.let {
                    appendQueryParameter("state", stateGenerator.encode(it))
                }
            }.build()
            .toString()
    }
}
