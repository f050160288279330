package config

import app.network.interceptor.TransportRoutingInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

/**
 * The app's build configuration, made once in DravonoApp.initDependencies from its positional
 * values. Every server address goes through [Endpoints], so a system property can point it at
 * another host. One boolean, [debug], stands for a debug build: it turns on WebView debugging and
 * Stetho.
 */
class AppConfig(
    val applicationId: String,
    private val authority: String,
    rootUrl: String,
    coreWebSocketUrl: String,
    graphQlUrl: String,
    chatWebSocketUrl: String,
    trackingBaseUrl: String,
    val clientVersion: String,
    val clientBundle: String,
    private val debug: Boolean,
    private val urlScheme: String,
) {
    val rootUrl: String = Endpoints.url(rootUrl)
    val coreWebSocketUrl: String = Endpoints.url(coreWebSocketUrl)
    val graphQlUrl: String = Endpoints.url(graphQlUrl)
    val chatWebSocketUrl: String = Endpoints.url(chatWebSocketUrl)
    val trackingBaseUrl: String = Endpoints.url(trackingBaseUrl)

    /**
     * The web host of the app (login pages, shared links), as configured: a web view takes its
     * pages through [Endpoints] when it loads them (WebFragment).
     */
    val host: String get() = authority()

    /** Always true: "powered by" is shown on the Me screen. */
    val showPoweredBy: Boolean = true

    fun authority(): String = authority

    fun urlScheme(): String = urlScheme

    /** Base URL of the REST uploads: the core API root, ending with a slash as Retrofit needs. */
    fun getCoreApiRestBaseUrl(): String = "$rootUrl/"

    fun isDebug(): Boolean = debug

    fun isStethoEnabled(): Boolean = debug

    fun isJoinEventHidden(): Boolean = false

    fun isEventSelectionEnabled(): Boolean = true

    /**
     * The last interceptor of the core Apollo client: queries and mutations go over HTTP to
     * rootUrl/graphql, subscriptions over the core WebSocket URL, both through [okHttpClient].
     */
    fun coreApiInterceptor(okHttpClient: OkHttpClient): ApolloInterceptor =
        routingInterceptor("$rootUrl/graphql", coreWebSocketUrl, okHttpClient)

    /**
     * The last interceptor of the chat Apollo client: queries and mutations go to graphQlUrl,
     * subscriptions to the chat WebSocket URL.
     */
    fun chatApiInterceptor(okHttpClient: OkHttpClient): ApolloInterceptor =
        routingInterceptor(graphQlUrl, chatWebSocketUrl, okHttpClient)

    private fun routingInterceptor(httpUrl: String, webSocketUrl: String, okHttpClient: OkHttpClient) =
        TransportRoutingInterceptor(
            HttpNetworkTransport.Builder().serverUrl(httpUrl).okHttpClient(okHttpClient).build(),
            WebSocketNetworkTransport.Builder().serverUrl(webSocketUrl).okHttpClient(okHttpClient).build(),
            Dispatchers.IO,
        )
}
