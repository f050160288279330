/*
 * Section that pairs an Event with its start time, plus an optional end time, address and
 * description.
 */
package eventpage

import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.ZonedDateTime

data class DetailsSection(
    val event: Event,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime?,
    val address: String?,
    val description: String?,
) : ContentSection()
