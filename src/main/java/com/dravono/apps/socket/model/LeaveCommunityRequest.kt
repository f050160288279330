/*
 * A CommunityRtmRequest carrying a request id and a nested CommunityRequestPayload under the JSON
 * keys id and payload.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class LeaveCommunityRequest(
    @Json(name = "id") override val id: String,
    @Json(name = "payload") override val payload: CommunityRequestPayload
) : CommunityRtmRequest()
