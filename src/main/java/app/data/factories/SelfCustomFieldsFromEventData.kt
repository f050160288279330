/*
 * Holds an event's id and title with optional own-person custom fields.
 */
package app.data.factories

data class SelfCustomFieldsFromEventData(
    val eventId: String,
    val eventTitle: String,
    val eventPersonFields: EventPersonFields?,
)
