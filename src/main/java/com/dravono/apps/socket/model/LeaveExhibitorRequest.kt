/*
 * Holds an id and an ExhibitorRequestPayload, overriding ExhibitorRtmRequest's members, with Moshi
 * mapping them to the keys id and payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveExhibitorRequest(
    @Json(name = "id")
    override val id: String,
    @Json(name = "payload")
    override val payload: ExhibitorRequestPayload
): ExhibitorRtmRequest()
