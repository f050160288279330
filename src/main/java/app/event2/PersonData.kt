/*
 * A person within one event: name, position and company, an optional linked user, contact status,
 * online flag and aggregation value.
 */
package app.event2

import app.database.ContactStatus
import app.presentation.mapping.AggregationValue

data class PersonData(
    val personId: String,
    val userId: String?,
    val eventId: String,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val imageUrl: String?,
    val status: ContactStatus?,
    val isOnline: Boolean,
    val type: String?,
    val aggregation: AggregationValue?,
)
