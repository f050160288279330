/*
 * Request to end a subscription, sent as the JSON keys "id" and "payload".
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnsubscribeRequest(
    @Json(name = "id") override val id: String,
    @Json(name = "payload") override val payload: UnsubscribeRequestPayload,
) : UnsubscribeRtmRequest()
