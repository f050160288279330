/*
 * Wraps a video stream and its possibly null banner URL into a video section, or returns null when
 * there is no stream.
 */
package app.di.factories

import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.feature.sessions.details.VideoSection
import javax.inject.Inject

class VideoStreamMapper @Inject constructor() {
    fun createVideoStream(stream: UniversalVideoStream?, bannerUrl: String?): VideoSection? {
        return stream?.let {
            VideoSection(
                stream = it,
                imageUrl = bannerUrl,
            )
        }
    }
}
