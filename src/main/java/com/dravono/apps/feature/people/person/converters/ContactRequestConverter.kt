/*
 * Builds the connection request section from incoming request data, copying its id and message and
 * always setting the delivery state to RECEIVED.
 */
package com.dravono.apps.feature.people.person.converters

import app.contacts.DeliveryState
import com.dravono.apps.feature.people.person.ConnectionRequestSection
import dataconverter.core.BaseRequestData
import javax.inject.Inject

class ContactRequestConverter @Inject constructor() {

    fun convert(request: BaseRequestData): ConnectionRequestSection {
        return ConnectionRequestSection(
            requestId = request.id,
            status = DeliveryState.RECEIVED,
            message = request.message,
        )
    }
}
