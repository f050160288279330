/*
 * Sealed base for RTM requests whose payload is a PlanningRequestPayload.
 */
package com.dravono.apps.socket.model

import com.dravono.apps.socket.model.PlanningRequestPayload

sealed class PlanningRtmRequest : RtmRequest<PlanningRequestPayload>()
