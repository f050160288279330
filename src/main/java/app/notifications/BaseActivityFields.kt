package app.notifications

import app.event2.BasicEventData
import java.time.ZonedDateTime

/**
 * Activity base fields
 * id: String
 * sentAtDateTime: When activity was sent
 * seen: True if activity was seen (or read)
 * eventInfo: Basic event info if the activity was in a specific event
 */
data class BaseActivityFields(
    val id: String,
    val sentAtDateTime: ZonedDateTime,
    val seen: Boolean,
    val eventInfo: BasicEventData?,
)
