/*
 * Payload that confirms a subscription, where the Kotlin name subscriptionId maps to the JSON key
 * "id".
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribedPayload(@Json(name = "id") val subscriptionId: String)
