/*
 * A StreamRtmRequest carrying an id and a stream payload, serialized through its Moshi-generated
 * adapter.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class WatchStreamRequest(
        @Json(name = "id") override val id: String,
        @Json(name = "payload") override val payload: StreamRequestPayload,
) : StreamRtmRequest()
