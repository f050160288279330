/*
 * Turns connection request data into the UI model, reading every shared field from its base
 * request data.
 */
package com.dravono.apps.android.ui.notification.request.model

import javax.inject.Inject
import dataconverter.core.ConnectionRequestData

class ConnectionRequestMapper @Inject constructor(
    private val requesterConverter: NotificationRequestMapper
) {
    /**
     * Status always starts at IDLE here, whatever the source holds, and the sender is built by the
     * injected mapper from the same base data.
     */
    fun toConnectionRequest(request: ConnectionRequestData): ConnectionRequest {
        return ConnectionRequest(
            id = request.baseRequestData.id,
            user = requesterConverter.mapRequest(request.baseRequestData),
            message = request.baseRequestData.message,
            seen = request.baseRequestData.seen,
            state = RequestStatus.IDLE,
            sentAt = request.baseRequestData.sentAtDateTime
        )
    }
}
