/*
 * Converts a stored offline scan connection into a list person item, or null when it fits neither
 * kind. An event id selects the event-scoped person; otherwise the isUser flag selects a plain
 * user. Both share the same name, position, company and image data and are always marked offline.
 */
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

    fun toScannedUser(connection: ScannedConnection): OfflineScanPersonItem? {
        // Copied to a local so that the null check smart-casts it for ScopeId.Event2.
        val eventId = connection.eventId
        return if (eventId != null) {
            OfflineScanPersonItem.EventPerson(
                person = SimpleEventPerson(
                    userId = connection.userId,
                    personId = connection.userId,
                    personContext = ScopeId.Event2(eventId),
                    data = connection.toUserInfo(),
                    status = ConnectionIndicator.fromStatus(connection.status),
                    isOnline = false,
                    type = null,
                    aggregation = null,
                ),
            )
        } else if (connection.isUser) {
            OfflineScanPersonItem.User(
                user = SimpleUser(
                    userId = connection.userId,
                    data = connection.toUserInfo(),
                    status = ConnectionIndicator.fromStatus(connection.status),
                    isOnline = false,
                ),
            )
        } else {
            // Connections with no event id that are not users produce no row, so callers must
            // handle null.
            null
        }
    }
}
