/*
 * Sealed base for RTM requests whose payload is an EventRequestPayload.
 */
package com.dravono.apps.socket.model

import com.dravono.apps.socket.model.EventRequestPayload

sealed class EventRtmRequest : RtmRequest<EventRequestPayload>()
