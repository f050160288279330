/*
 * Holds a planning subscription request, an id plus a payload, which is read and written as the
 * JSON keys "id" and "payload".
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribePlanningRequest(
    @Json(name = "id") override val id: String,
    @Json(name = "payload") override val payload: PlanningSubscriptionPayload,
) : PlanningSubscriptionRtmRequest()
