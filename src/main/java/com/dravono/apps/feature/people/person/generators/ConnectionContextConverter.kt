/*
 * Maps a data-layer connection context to the screen's event target, keeping a community's id or
 * an event's id and name.
 */
package com.dravono.apps.feature.people.person.generators

import app.data.factories.ConnectionContext
import com.dravono.apps.feature.people.person.EventTarget
import javax.inject.Inject

class ConnectionContextConverter @Inject constructor() {
    /**
     * With no else branch, the when must cover every ConnectionContext subtype, so adding one
     * breaks compilation here.
     */
    fun convert(connectionContext: ConnectionContext): EventTarget = when (connectionContext) {
        is ConnectionContext.Community -> EventTarget.Community(connectionContext.communityId)
        is ConnectionContext.Event -> EventTarget.Event(connectionContext.eventId, connectionContext.eventName)
    }
}
