/*
 * Server response that confirms a subscription, made of a message id and a payload that carries
 * the subscription id.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribedResponse(
    @Json(name = "id") val id: String,
    @Json(name = "payload") val payload: SubscribedPayload,
) : RtmMessage()
