/*
 * Builds a WebTokenCookie from the session's refresh token and the app config's secure URL and web
 * domain. It returns null when any of the three is missing. The cookie value comes from
 * RefreshCookieBuilder, which gets the token and the domain.
 */
package app.embed

import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import javax.inject.Inject

class WebTokenCookieProvider @Inject constructor(
    private val sessionManager: SessionManager,
    private val preferencesManager: PreferencesManager,
    private val tokenCookieValueGenerator: RefreshCookieBuilder,
) {
    fun createCookie(): WebTokenCookie? {
        val refreshToken = sessionManager.getRefreshToken()
        val secureUrl = preferencesManager.appConfig?.eventWebAppSecureUrl
        val domain = preferencesManager.appConfig?.eventAppWebDomain
        // A null config makes both URL and domain null, so this one check also covers a missing
        // config.
        return if (refreshToken == null || secureUrl == null || domain == null) {
            null
        } else {
            WebTokenCookie(
                secureUrl,
                tokenCookieValueGenerator.buildRefreshTokenCookie(refreshToken, domain),
            )
        }
    }
}
