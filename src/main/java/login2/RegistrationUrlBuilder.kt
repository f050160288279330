/*
 * Builds the https URL for login/event/{eventSlug}/registration on the configured authority, with
 * redirect_url and an encoded state that is always set because eventId is required.
 */
package login2

import android.net.Uri
import config.AppConfig
import javax.inject.Inject

class RegistrationUrlBuilder @Inject constructor(
    private val appConfig: AppConfig,
    private val stateGenerator: LoginStateEncoder
) {
    /**
     * appendPath percent-encodes eventSlug, so a slash in it stays inside one path segment.
     */
    fun buildRegistrationUrl(
        redirectUrl: String,
        eventSlug: String,
        eventId: String
    ) = Uri.Builder()
        .scheme("https")
        .authority(appConfig.authority())
        .appendPath("login")
        .appendPath("event")
        .appendPath(eventSlug)
        .appendPath("registration")
        .appendQueryParameter("redirect_url", redirectUrl)
        .appendQueryParameter("state", stateGenerator.encode(eventId))
        .build()
        .toString()
}
