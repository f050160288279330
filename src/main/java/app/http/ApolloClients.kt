/*
 * Helpers that link Apollo and OkHttp. withOkHttp makes one OkHttpClient carry both the HTTP and
 * the WebSocket traffic of a builder. toOkHttpHeaders copies Apollo header pairs into OkHttp
 * Headers.
 */
package app.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import okhttp3.Headers
import okhttp3.OkHttpClient

fun ApolloClient.Builder.withOkHttp(okHttpClient: OkHttpClient): ApolloClient.Builder {
    httpEngine(DefaultHttpEngine(okHttpClient))
    webSocketEngine(DefaultWebSocketEngine(okHttpClient))
    return this
}

fun List<HttpHeader>.toOkHttpHeaders(): Headers {
    val builder = Headers.Builder()
    // add appends rather than replaces, so repeated names stay as separate entries.
    forEach { httpHeader ->
        builder.add(httpHeader.name, httpHeader.value)
    }
    return builder.build()
}
