/*
 * Holds two optional ZonedDateTime values, "ends_at" and "begins_at"; either may be null in JSON
 * or absent.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class SessionUpdatePayload(
    @Json(name = "ends_at") val endsAt: ZonedDateTime?,
    @Json(name = "begins_at") val beginsAt: ZonedDateTime?,
)
