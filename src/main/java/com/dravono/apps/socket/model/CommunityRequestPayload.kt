/*
 * Holds one community identifier, read from and written to the JSON key community_id.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityRequestPayload(
    @Json(name = "community_id") val communityId: String
)
