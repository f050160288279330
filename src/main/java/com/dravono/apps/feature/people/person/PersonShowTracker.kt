/*
 * Reports to the EventTracker that a person was shown, building the community or event variant of
 * PersonShowEvent from the scope the person was viewed in.
 */
package com.dravono.apps.feature.people.person

import app.util.ScopeId
import com.dravono.apps.tracking.EventTracker
import com.dravono.apps.tracking.event.PersonShowEvent
import com.dravono.apps.tracking.event.TrackingEvent
import javax.inject.Inject

class PersonShowTracker @Inject constructor(
    private val analytics: EventTracker
) {

    /**
     * As an expression, this when must cover every ScopeId subtype: Community2 maps to a Community
     * event with its community id, and Event2 maps to an Event event with its event id.
     */
    private fun buildEvent(personContext: ScopeId, personId: String): TrackingEvent =
        when (personContext) {
            is ScopeId.Community2 ->
                PersonShowEvent.Community(personContext.communityId, personId)
            is ScopeId.Event2 ->
                PersonShowEvent.Event(personContext.eventId, personId)
        }

    fun trackShow(personContext: ScopeId, personId: String) {
        analytics.track(buildEvent(personContext, personId))
    }

    /**
     * Builds the same event that trackShow builds for an Event2 scope, but takes a bare event id,
     * so no ScopeId is needed.
     */
    fun trackEventShow(eventId: String, personId: String) {
        analytics.track(PersonShowEvent.Event(eventId, personId))
    }
}
