package app.embed

import javax.inject.Inject
import okhttp3.Cookie

/**
 * Builds refresh token cookies.
 */
class RefreshCookieBuilder @Inject constructor() {
    // OkHttp's Cookie has no SameSite attribute, so it is appended to the serialized cookie
    fun buildRefreshTokenCookie(refreshToken: String, domain: String) = Cookie.Builder()
        .name("dravono-auth-api-refresh-token")
        .value(refreshToken)
        .domain(domain)
        .httpOnly()
        .secure()
        .build()
        .toString() + "; SameSite=None"
}
