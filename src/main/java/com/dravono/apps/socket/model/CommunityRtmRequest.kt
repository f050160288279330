/*
 * Sealed base for RTM requests whose payload is a CommunityRequestPayload.
 */
package com.dravono.apps.socket.model

import com.dravono.apps.socket.model.CommunityRequestPayload

sealed class CommunityRtmRequest : RtmRequest<CommunityRequestPayload>()
