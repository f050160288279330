/*
 * Sealed base for RTM requests whose payload is an ExhibitorRequestPayload.
 */
package com.dravono.apps.socket.model

import com.dravono.apps.socket.model.ExhibitorRequestPayload

sealed class ExhibitorRtmRequest : RtmRequest<ExhibitorRequestPayload>()
