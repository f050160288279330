/*
 * Gives Scarlet's OkHttp web socket a request for the fixed URL, building a new one on every call.
 */
package app.network.request

import com.tinder.scarlet.websocket.okhttp.request.RequestFactory
import okhttp3.Request

class UrlRequestFactory(private val url: String) : RequestFactory {
    override fun createRequest(): Request = Request.Builder().url(url).build()
}
