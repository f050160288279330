package app.di.sessions

import java.time.ZonedDateTime
import video.StageType

/**
 * Start and end times are nullable; the video background image URL may also be null.
 */
data class RoundtableComponent(
    /**
     * Can the current user join this roundtable
     */
    val canJoin: Boolean,
    /**
     * Can the current user change roundtable's settings
     */
    val canModerate: Boolean,
    /**
     * Format of call
     */
    val callType: StageType,
    val startDateTime: ZonedDateTime?,
    val endDateTime: ZonedDateTime?,
    val videoBackgroundImageUrl: String?
)
