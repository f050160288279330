/*
 * Holds an id and an EventRequestPayload, overriding EventRtmRequest's members and serialized
 * under the keys id and payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveEventRequest(
    @Json(name = "id")
    override val id: String,
    @Json(name = "payload")
    override val payload: EventRequestPayload
): EventRtmRequest()
