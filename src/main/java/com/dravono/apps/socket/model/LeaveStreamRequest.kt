/*
 * Holds an id and a StreamRequestPayload, overriding StreamRtmRequest's members, with Moshi
 * mapping them to the keys id and payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveStreamRequest(
    @Json(name = "id")
    override val id: String,
    @Json(name = "payload")
    override val payload: StreamRequestPayload
): StreamRtmRequest()
