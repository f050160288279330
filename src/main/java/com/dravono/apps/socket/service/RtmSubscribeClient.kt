/*
 * Turns SessionMessage subscribe and unsubscribe commands into socket requests and passes incoming
 * subscription messages straight through from RtmService. Unlike RtmActionSender, it takes request
 * ids from the message's uuid rather than generating them, and it does not log.
 */
package com.dravono.apps.socket.service

import com.dravono.apps.socket.model.PlanningSubscriptionPayload
import com.dravono.apps.socket.model.SubscribePlanningRequest
import com.dravono.apps.socket.model.UnsubscribeRequest
import com.dravono.apps.socket.model.UnsubscribeRequestPayload
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.dravono.apps.socket.model.RtmMessage
import com.dravono.apps.socket.model.RtmRequest
import app.di.factory2.SessionMessage

class RtmSubscribeClient @Inject constructor(
    private val rtmService: RtmService
) : RtmSubscribeService {

    override fun sendAction(subscriptionAction: SessionMessage) {
        val request = buildRequest(subscriptionAction)
        rtmService.sendRequest(request)
    }

    private fun buildRequest(subscriptionAction: SessionMessage): RtmRequest<*> {
        // This is an exhaustive when expression, so a new SessionMessage subtype fails compilation
        // here. Subscribing builds a planning request from sessionId, while unsubscribing uses the
        // subscriptionId rather than the session.
        return when (subscriptionAction) {
            is SessionMessage.SessionSubscribe -> {
                SubscribePlanningRequest(
                    id = subscriptionAction.uuid,
                    payload = PlanningSubscriptionPayload(subscriptionAction.sessionId)
                )
            }
            is SessionMessage.SessionUnsubscribe -> {
                UnsubscribeRequest(
                    id = subscriptionAction.uuid,
                    payload = UnsubscribeRequestPayload(subscriptionAction.subscriptionId)
                )
            }
        }
    }

    override fun observeUpdates(): Flow<RtmMessage> {
        return rtmService.observeSubscribedEvents()
    }

}
