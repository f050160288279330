package com.dravono.apps.android.ui.notification.request.model

import javax.inject.Inject
import dataconverter.core.ConnectionRequestData

class ConnectionRequestMapper @Inject constructor(
    private val requesterConverter: NotificationRequestMapper
) {
    fun toConnectionRequest(request: ConnectionRequestData): ConnectionRequest {
        // State always starts as IDLE, whatever the input; every other field comes from
        // baseRequest.
        return ConnectionRequest(
            id = request.baseRequest.id,
            user = requesterConverter.mapRequest(request.baseRequest),
            message = request.baseRequest.message,
            seen = request.baseRequest.isSeen,
            state = RequestStatus.IDLE,
            sentAt = request.baseRequest.sentAt
        )
    }
}
