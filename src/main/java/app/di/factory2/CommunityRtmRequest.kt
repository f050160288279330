package app.di.factory2

import com.dravono.apps.socket.model.CommunityRequestPayload

/**
 * Requests with a community payload; subclasses must share this package and module.
 */
sealed class CommunityRtmRequest : RtmRequest<CommunityRequestPayload>()
