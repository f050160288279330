package com.dravono.apps.android.ui.scan.offline

import app.contacts.ConnectionIndicator
import app.contacts.SimpleEventPerson
import app.contacts.SimplePersonData
import app.contacts.SimpleUser
import app.offline.ScannedConnection
import app.util.ScopeId
import javax.inject.Inject

class ScanConnectionMapper @Inject constructor() {

    private fun ScannedConnection.toUserInfo() = SimplePersonData(
        firstName = firstName,
        lastName = lastName,
        position = position,
        company = company,
        image = image,
    )

    /**
     * An event id takes precedence over isUser. A connection that has neither maps to null, so
     * callers must handle a missing item.
     */
    fun toScannedUser(connection: ScannedConnection): OfflineScanPersonItem? {
        // Copying to a local lets the compiler treat it as non-null inside the branch.
        val eventId = connection.eventId
        return if (eventId != null) {
            // userId fills both userId and eventUserId, and messaging is always off for scanned
            // people.
            OfflineScanPersonItem.EventPersonItem(
                simpleEventPerson = SimpleEventPerson(
                    userId = connection.userId,
                    eventUserId = connection.userId,
                    scopeId = ScopeId.Event(eventId),
                    userInfo = connection.toUserInfo(),
                    connectionIndicator = ConnectionIndicator.fromStatus(connection.status),
                    hasMessagesEnabled = false,
                    originName = null,
                    visibleForAllBravano = null,
                ),
            )
        } else if (connection.isUser) {
            OfflineScanPersonItem.UserPersonItem(
                simpleUser = SimpleUser(
                    userId = connection.userId,
                    userInfo = connection.toUserInfo(),
                    connectionIndicator = ConnectionIndicator.fromStatus(connection.status),
                    hasMessagesEnabled = false,
                ),
            )
        } else {
            null
        }
    }
}
