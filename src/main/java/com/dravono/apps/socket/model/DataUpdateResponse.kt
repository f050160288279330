/*
 * An RtmMessage with a subscription id under JSON key id and a payload string under key payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class DataUpdateResponse(
    @Json(name = "id") val subscriptionId: String,
    @Json(name = "payload") @Payload val payload: String
) : RtmMessage()
