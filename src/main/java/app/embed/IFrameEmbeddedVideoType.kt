package app.embed

import kotlinx.parcelize.Parcelize

/**
 * An extension of [EmbeddedVideoType] that represents
 * an embeddable video source.
 *
 * This class represents video types from the
 * embedded-video endpoint, of a provider that is IFRAME.
 *
 * @param sourceUrl the URL that was originated by the embedded-video endpoint.
 * @param cookieDataToSet an object that represents a cookie to set for resolving embedded dynamic video urls.
 * @param baseUrl the URL that was provided by the event.
 */
@Parcelize
data class IFrameEmbeddedVideoType(
    val sourceUrl: String,
    val cookieDataToSet: WebTokenCookie?,
    override val baseUrl: String,
) : EmbeddedVideoType()
