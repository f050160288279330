/*
 * Sealed base for RTM requests whose payload is a StreamRequestPayload.
 */
package com.dravono.apps.socket.model

import com.dravono.apps.socket.model.StreamRequestPayload

sealed class StreamRtmRequest : RtmRequest<StreamRequestPayload>()
