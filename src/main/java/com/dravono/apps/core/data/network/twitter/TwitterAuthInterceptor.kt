/*
 * Attaches a bearer token to each request, fetching and saving one when none is stored. On a 401
 * it fetches a fresh token and retries once. Token handling and the requests run under the
 * interceptor's monitor, so calls through one instance are serialized.
 */
package com.dravono.apps.core.data.network.twitter

import com.dravono.apps.core.data.preferences.SessionStore
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import javax.inject.Inject

class TwitterAuthInterceptor @Inject constructor(
    private val preferencesManager: SessionStore,
    private val twitterOauthRepository: TwitterOauthRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        synchronized(this) {
            val accessToken = readStoredAccessToken() ?: fetchAccessToken()
            val response = chain.proceed(chain.request().withBearerToken(accessToken))
            if (response.code == HTTP_UNAUTHORIZED) {
                // The first response must be closed before proceeding again, or its connection
                // stays held.
                response.close()
                val refreshedAccessToken = fetchAccessToken()
                // The retry's response is returned as is, even if it is another 401.
                return chain.proceed(chain.request().withBearerToken(refreshedAccessToken))
            }

            return response
        }
    }

    private fun Request.withBearerToken(accessToken: String): Request {
        return newBuilder().header("Authorization", "Bearer $accessToken").build()
    }

    private fun fetchAccessToken(): String {
        // Blocks the calling thread until the token call finishes; any exception from it
        // propagates out of intercept.
        val newAccessToken = runBlocking { twitterOauthRepository.requestAccessToken() }
        preferencesManager.twitterAccessToken = newAccessToken.accessToken
        return newAccessToken.accessToken
    }

    private fun readStoredAccessToken(): String? = preferencesManager.twitterAccessToken

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
