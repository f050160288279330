/*
 * Serializable event id, event name and the person's id within that event.
 */
package app.people.di

import java.io.Serializable

data class EventContext(
    val eventId: String,
    val eventName: String,
    val eventPersonId: String
) : Serializable
