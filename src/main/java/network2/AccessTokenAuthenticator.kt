package network2

import app.network.TokenValidator
import logging.Logger
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.AuthRepository
import com.dravono.apps.core.graphql.GraphQLResponseException
import dagger.Lazy
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import config.AppConfig

class AccessTokenAuthenticator @Inject constructor(
    private val sessionManager: SessionManager,
    private val config: AppConfig,
    private val authorizationClientProvider: Lazy<AuthRepository>,
    private val jwtValidator: TokenValidator
) : Interceptor, Authenticator {

    /**
     * Empty companion used only as the lock in getOrRefreshAccessToken; it is shared by every
     * instance, so at most one refresh runs at a time.
     */
    companion object

    /**
     * Returns null when no new token was obtained. A missing or blank refresh token logs the user
     * out; a failed call logs out only for an invalid refresh token or a revoked session, and
     * other errors just return null.
     */
    private fun fetchRefreshedAccessToken(): String? {
        val refreshToken = sessionManager.getRefreshToken()
        if (refreshToken.isNullOrBlank()) {
            sessionManager.notifyLoggedOut(isSessionRevoked = false)
            return null
        }

        return try {
            authorizationClientProvider.get()
                .refreshAccessToken(refreshToken)
                .blockingGet()
        } catch (e: Throwable) {
            Logger.error(e, "Error refreshing access token!")
            // We should force the user to login again if the refresh token is no longer valid or the session was revoked
            val graphQLResponseException = e.cause as? GraphQLResponseException
            when {
                graphQLResponseException?.isInvalidRefreshToken == true -> {
                    sessionManager.notifyLoggedOut(isSessionRevoked = false)
                }
                graphQLResponseException?.isSessionRevoked == true -> {
                    sessionManager.notifyLoggedOut(isSessionRevoked = true)
                }
            }
            null
        }
    }

    private fun Request.isRefreshTokenOperation(): Boolean =
        this.header("X-APOLLO-OPERATION-NAME") == "RefreshAccessTokenMutation"

    private fun getOrRefreshAccessToken(): String? {
        // Read before taking the lock: if the stored token differs once the lock is held, another
        // thread refreshed it while this one waited.
        val oldAccessToken = sessionManager.getAccessToken()
        synchronized(AccessTokenAuthenticator) {
            val currentAccessToken = sessionManager.getAccessToken()
            val newAccessToken = if (oldAccessToken != currentAccessToken && currentAccessToken != null) {
                // Another thread refreshed the token while this thread was waiting. Use the new token.
                currentAccessToken
            } else {
                // Refresh the token
                val refreshedToken = fetchRefreshedAccessToken()
                if (refreshedToken != null) {
                    Logger.info("Token refreshed")
                    sessionManager.setAccessToken(refreshedToken)
                }
                refreshedToken
            }
            return newAccessToken
        }
    }

    /**
     * This method is used by the authenticator and called when we get a 401 from the API.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Any code other than 401, or a 401 on the refresh mutation itself, retries with the
        // stored token unchanged, so the refresh call never triggers another refresh.
        var accessToken = sessionManager.getAccessToken()
        // Check the response code to make sure we don't refresh the token when it has just been refreshed
        // The request (mutation) to get a new access token should throw the GraphQL error and not be intercepted
        if (response.code == 401 && !response.request.isRefreshTokenOperation()) {
            accessToken = getOrRefreshAccessToken()
        }

        // A null result tells OkHttp to stop retrying and hand the 401 back to the caller.
        return accessToken?.let {
            response.request.newBuilder()
                .header("Authorization", "Bearer $it")
                .build()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Added to every request, the refresh mutation included.
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("Accept-Encoding", "identity")

        // RefreshAccessToken request must not be intercepted
        if (!originalRequest.isRefreshTokenOperation()) {
            // Get the access token from the session manager
            var accessToken = sessionManager.getAccessToken()
            val isAccessTokenValid = jwtValidator.isTokenValid(accessToken)
            // Guests never trigger a refresh; their stored token is sent as-is when present.
            if (!sessionManager.isInGuestMode() && !isAccessTokenValid) {
                accessToken = getOrRefreshAccessToken()
            }

            if (accessToken != null) {
                // Adds token to the request in the form expected by the coreapi
                requestBuilder.addHeader("Authorization", "Bearer $accessToken")
            }

            // Adds all required headers
            requestBuilder
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("x-client-version", config.clientVersion)
                .addHeader("x-client-bundle", config.clientBundle)
                .addHeader("x-client-app", "android")
        }

        return chain.proceed(requestBuilder.build())
    }
}
