/*
 * Builds the app's OkHttp client from the injected pieces: a GraphQL error interceptor, a token
 * authenticator, a logging interceptor and a cookie jar backed by SharedPreferences. Each call
 * builds a new client with its own cookie jar, but every jar reads and writes the same stored
 * preferences.
 */
package app.network

import android.content.Context

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import network2.AccessTokenAuthenticator
import network2.ApolloErrorInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpClientProvider @Inject constructor(
    private val context: Context,
    private val networkLogger: Interceptor,
    private val graphqlUnauthorizedInterceptor: ApolloErrorInterceptor,
    private val authenticator: AccessTokenAuthenticator,
) {
     fun createHttpClient(): OkHttpClient {

        // SetCookieCache holds cookies in memory while SharedPrefsCookiePersistor saves them, so
        // cookies outlive the process.
        val persistentCookieJar = PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(context)
        )

        // Connect, read and write each time out after 60 seconds. The authenticator is registered
        // twice: as the authenticator it handles 401 responses, and as an application interceptor
        // it runs on every call ahead of the logger.
        return OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            // A network interceptor, so that the 401 it makes of a GraphQL unauthorized error
            // reaches the authenticator, as a 401 of the server does.
            .addNetworkInterceptor(graphqlUnauthorizedInterceptor)
            .authenticator(authenticator)
            .addInterceptor(authenticator)
            .addInterceptor(networkLogger)
            .cookieJar(persistentCookieJar)
            .build()
    }
}
