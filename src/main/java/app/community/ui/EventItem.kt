/*
 * Event entry with its time span, group and kind; because it is Serializable, every field type
 * must serialize as well.
 */
package app.community.ui

import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.feature.community.model.EventGroupType
import java.io.Serializable
import java.time.ZonedDateTime

data class EventItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val beginDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val eventGroupType: EventGroupType,
    val eventType: EventType
) : Serializable
