/*
 * Sealed base for RTM requests carrying a PlanningSubscriptionPayload payload.
 */
package com.dravono.apps.socket.model

import com.dravono.apps.socket.model.PlanningSubscriptionPayload

sealed class PlanningSubscriptionRtmRequest : RtmRequest<PlanningSubscriptionPayload>()
