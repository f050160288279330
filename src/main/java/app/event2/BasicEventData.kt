/*
 * Groups one event's core fields: title, start and end times, banner, type, timezone, slug, the
 * user's status, registration settings and its views.
 */
package app.event2

import app.event.domain.EventViewDomainData
import com.dravono.apps.core.data.db.room.model.event.EventType
import registration.RegistrationSettingsData
import java.time.ZonedDateTime

data class BasicEventData (
    val id: String,
    val title: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val bannerUrl: String?,
    val type: EventType,
    val timezone: String?,
    val slug: String?,
    val userStatus: UserStatusData?,
    val registrationData: RegistrationSettingsData,
    val eventViews: List<EventViewDomainData>
)
