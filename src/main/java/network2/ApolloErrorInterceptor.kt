/*
 * Reads each response body as JSON and, when any GraphQL error reports unauthorized, rewrites the
 * HTTP status to 401, keeping the body.
 */
package network2

import app.network.Errors
import logging.Logger
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ApolloErrorInterceptor @Inject constructor(
    private val gson: Gson
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)

        val responseBody = originalResponse.body ?: return originalResponse

        // string() consumes the body stream, so the response is rebuilt with the same text and
        // content type before it is returned.
        val responseBodyJson = responseBody.string()
        val modifiedResponse = originalResponse.newBuilder()
            .body(responseBodyJson.toResponseBody(responseBody.contentType()))
            .build()

        try {
            // Any parse or lookup failure falls through to the rebuilt response.
            val errorsResponse: Errors = gson.fromJson(responseBodyJson, Errors::class.java)
            // A missing errors list counts as empty.
            val containsUnauthorizedError = errorsResponse.errors.orEmpty().any { it.isUnauthorized() }

            if (containsUnauthorizedError) {
                Logger.warn("Received 401 status in Apollo response, changing the response code to 401!")
                return modifiedResponse.newBuilder().code(401).build()
            }
        } catch (e: Throwable) {
            // Simply return the rebuilt response in case GSON is not able to parse the JSON
        }

        return modifiedResponse
    }

}
