/*
 * Identifies an exhibitor's scope by either an event id or a community id.
 */
package com.dravono.apps.feature.bravano

sealed class ExhibitorContext {
    data class Event(val eventId: String) : ExhibitorContext()
    data class Community(val communityId: String) : ExhibitorContext()
}
