/*
 * Payload of an unsubscribe request, carrying a single id under the JSON key "id".
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnsubscribeRequestPayload(@Json(name = "id") val id: String)
