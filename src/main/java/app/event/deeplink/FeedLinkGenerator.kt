/*
 * Builds the HTTPS web address of an event feed from the configured host. Uri.Builder encodes each
 * path segment, so a slug or feed id cannot add extra segments.
 */
package app.event.deeplink

import android.net.Uri
import config.AppConfig
import javax.inject.Inject

class FeedLinkGenerator @Inject constructor(
    private val appConfig: AppConfig,
) {

    fun buildFeedLink(eventSlug: String, feedId: String): String {
        return Uri.Builder()
            .scheme("https")
            .authority(appConfig.host)
            .appendPath("event")
            .appendPath(eventSlug)
            .appendPath("feed")
            .appendPath(feedId)
            .build().toString()
    }
}
