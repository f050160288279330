/*
 * Holds one exhibitor identifier, mapped to the JSON key exhibitor_id.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitorRequestPayload(
    @Json(name = "exhibitor_id") val exhibitorId: String
)
