/*
 * Points to either an event, by id and display name, or a community by id.
 */
package com.dravono.apps.feature.people.person

sealed class EventTarget {
    data class Event(val eventId: String, val eventName: String) : EventTarget()
    data class Community(val communityId: String) : EventTarget()
}
