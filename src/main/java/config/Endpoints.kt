package config

import java.net.URI

/**
 * The one place where the app's server addresses can be pointed elsewhere (e.g. at the loopback
 * stub servers of stubs/server/). For a host H, the Java system property `dravono.host.H` holds a
 * replacement "scheme://host:port": `-Ddravono.host.api.platform.example=http://127.0.0.1:8081`.
 * Without the property (or for a string that is no URI) a URL is returned as the code gives it. The WebSocket schemes follow the
 * replacement: an http replacement turns wss/ws into ws, an https one into wss.
 */
object Endpoints {

    private const val PROPERTY_PREFIX = "dravono.host."

    /** A URL that java.net.URI can't parse (a web page may hold one) is returned as it is. */
    fun url(url: String): String {
        val original = runCatching { URI(url) }.getOrNull() ?: return url
        val host = original.host ?: return url
        val replacement = System.getProperty(PROPERTY_PREFIX + host) ?: return url
        val target = URI(replacement)
        val webSocket = original.scheme == "ws" || original.scheme == "wss"
        val scheme = when {
            !webSocket -> target.scheme
            target.scheme == "https" || target.scheme == "wss" -> "wss"
            else -> "ws"
        }
        val afterScheme = url.substring(url.indexOf("://") + 3)
        val pathStart = afterScheme.indexOfAny(charArrayOf('/', '?', '#')).let { if (it < 0) afterScheme.length else it }
        return scheme + "://" + target.rawAuthority + afterScheme.substring(pathStart)
    }
}
