/*
 * Converts an embedded-video union from the API into one VideoType by checking its variants in a
 * fixed order, where the first non-null variant wins. The embedded types take the event's secure
 * web URL from the app config when it is present, and otherwise fall back to the iframe source or
 * the provider URL. Only the iframe type also gets a cookie from the cookie provider.
 */
package app.embed

import com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion
import com.dravono.apps.core.data.PreferencesManager
import javax.inject.Inject

/**
 * Contract that command for mapping a given video resource.
 */
class EmbeddedVideoTypeMapper @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val cookieGenerator: WebTokenCookieProvider
) {

    /**
     * Maps an object of [EmbeddedVideoUnion] into a concrete instance of [VideoType].
     *
     * @param embeddedVideoUnion an object representing embedded video data.
     *
     * @return a [VideoType] or null.
     */
    fun toVideoType(embeddedVideoUnion: EmbeddedVideoUnion): VideoType? {
        val iframe = embeddedVideoUnion.onCore_IframeEmbeddedVideo
        val vimeo = embeddedVideoUnion.onCore_VimeoEmbeddedVideo
        val youtube = embeddedVideoUnion.onCore_YoutubeEmbeddedVideo
        // The RTMP branches test the URL itself, so a variant whose playback URL is null falls
        // through to the next check.
        val nativeRTMP = embeddedVideoUnion.onCore_RTMPLiveStreamVideo?.playback?.rtmpUrl
        val remoteRTMP = embeddedVideoUnion.onCore_UploadedFileEmbeddedVideo?.playback?.embeddedVideoUrl

        // Order decides which variant wins when several are set, e.g. iframe and vimeo both
        // present gives an IFrameEmbeddedVideoType. The result is null when no variant is set and
        // neither RTMP URL is present.
        return when {
            iframe != null -> IFrameEmbeddedVideoType(
                sourceUrl = iframe.iframeSource,
                baseUrl = preferencesManager.appConfig?.eventWebAppSecureUrl ?: iframe.iframeSource,
                cookieDataToSet = cookieGenerator.createCookie()
            )
            vimeo != null -> VimeoEmbeddedVideoType(
                videoId = vimeo.videoId,
                baseUrl = preferencesManager.appConfig?.eventWebAppSecureUrl ?: VideoProvider.VIMEO.url
            )
            youtube != null -> YoutubeEmbeddedVideoType(
                videoId = youtube.videoId,
                baseUrl = preferencesManager.appConfig?.eventWebAppSecureUrl ?: VideoProvider.YOUTUBE.url
            )
            nativeRTMP != null -> RtmpVideoType(playbackUrl = nativeRTMP)
            remoteRTMP != null -> RtmpVideoType(playbackUrl = remoteRTMP)
            else -> null
        }
    }
}
