/*
 * Session change events; DateUpdate carries new nullable begin and end times.
 */
package sessionupdates

import java.time.ZonedDateTime

sealed class SessionUpdate {
    data class DateUpdate(val sessionId: String, val beginsAt: ZonedDateTime?, val endsAt: ZonedDateTime?) :
        SessionUpdate()
}
