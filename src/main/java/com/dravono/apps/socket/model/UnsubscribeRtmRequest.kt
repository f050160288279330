package com.dravono.apps.socket.model

/**
 * Requests with an unsubscribe payload; subclasses must share this package and module.
 */
sealed class UnsubscribeRtmRequest : RtmRequest<UnsubscribeRequestPayload>()
