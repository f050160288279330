/*
 * Turns shared socket messages into per-session date updates. Each call to
 * observeSessionDateUpdates makes a RequestKey with a fresh uuid and starts collecting the
 * service's update stream. It then subscribes at once if the socket is connected; otherwise it
 * queues the key until a connection-state observer sees a connection. A subscribed answer whose id
 * matches the key's uuid stores the server's subscription id, and data updates carrying that id
 * are parsed into DateUpdate values. Every other message maps to null. The map, the set and the
 * observer are shared by all active flows, and completion of a flow cleans up only its own key.
 */
package com.dravono.apps.socket.repositories

import com.dravono.apps.core.data.rtm.SessionRtmRepository
import com.dravono.apps.socket.model.DataUpdateResponse
import com.dravono.apps.socket.model.SessionUpdatePayload
import com.dravono.apps.socket.model.SubscribedResponse
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import com.tinder.scarlet.State
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.json.MoshiJsonParser
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.di.factory2.SessionMessage
import com.dravono.apps.socket.model.RtmEmpty
import com.dravono.apps.socket.model.RtmMessage
import app.util.SchedulerProvider
import sessionupdates.SessionUpdate

class SessionRtmRepositoryImpl @Inject constructor(
    private val rtmSubscribeService: RtmSubscribeService,
    private val provider: ServiceStateProvider,
    private val schedulerProvider: SchedulerProvider,
    private val uuidGenerator: UuidGenerator,
    private val sessionPayloadParser: MoshiJsonParser
) : SessionRtmRepository {

    // region subscription management
    private var subscription: Disposable? = null
    /**
     * An entry appears only after a matching subscribed answer, so data updates that arrive before
     * it map to null.
     */
    private val subscriptionIds = mutableMapOf<RequestKey, String>()
    // Keys waiting for the socket to connect before their subscribe action is sent
    private val pendingKeys = mutableSetOf<RequestKey>()
    /**
     * Only one connection observer runs at a time; every waiting key shares it.
     */
    private fun subscribe(key: RequestKey) {
        if (isConnected()) {
            sendSubscribe(key)
        } else {
            pendingKeys += key
            if (subscription == null) observeConnectionState()
        }
    }

    /**
     * Because of distinctUntilChanged, pending keys are flushed on the first connected value and
     * on each later change from disconnected to connected. The observer then stays subscribed
     * until releaseIfIdle disposes it.
     */
    private fun observeConnectionState() {
        subscription = provider.observeStateChanges()
            .map { it is State.Connected }
            .distinctUntilChanged()
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy { socketConnected ->
                if (socketConnected) {
                    for (it in pendingKeys) { sendSubscribe(it) }
                    pendingKeys.clear()
                }
            }
    }

    private fun sendSubscribe(key: RequestKey) {
        // Any exception from sendAction is discarded, and nothing here sends the key again.
        runCatching {
            rtmSubscribeService.sendAction(SessionMessage.SessionSubscribe(sessionId = key.sessionId, uuid = key.uuid))
        }
    }

    private fun sendUnsubscribe(subscriptionId: String) {
        runCatching {
            // The unsubscribe carries a newly generated uuid, not the uuid of the key it ends.
            rtmSubscribeService.sendAction(SessionMessage.SessionUnsubscribe(subscriptionId = subscriptionId, uuid = uuidGenerator.generateId()))
        }
    }

    /**
     * Drops the connection observer only when no flow holds a subscription id and none is waiting
     * to subscribe.
     */
    private fun releaseIfIdle() {
        if (subscriptionIds.isEmpty() && pendingKeys.isEmpty()) {
            subscription?.dispose()
            subscription = null
        }
    }

    private fun isConnected() = provider.currentState is State.Connected
    // endregion

    // region response handling
    private fun mapResponse(response: RtmMessage, key: RequestKey): SessionUpdate? = when (response) {
        is SubscribedResponse -> handleSubscribed(response, key)
        is DataUpdateResponse -> mapDataUpdate(response, key)
        // Collectors receive null for empty and subscribed messages as well as for updates meant
        // for other flows.
        RtmEmpty -> null
    }

    /**
     * For example, if this key stored "a", an update for "b" belongs to another flow and yields
     * null.
     */
    private fun mapDataUpdate(response: DataUpdateResponse, key: RequestKey): SessionUpdate? =
        if (response.subscriptionId == subscriptionIds[key]) parseDataUpdate(response, key) else null

    /**
     * A payload that fails to parse yields null instead of ending the flow.
     */
    private fun parseDataUpdate(response: DataUpdateResponse, key: RequestKey): SessionUpdate? =
        runCatching {
            sessionPayloadParser.fromJson(response.payload, SessionUpdatePayload::class.java)
        }.getOrNull()?.let { SessionUpdate.DateUpdate(key.sessionId, it.beginsAt, it.endsAt) }

    /**
     * Every flow sees every message, so only the answer to this key's own uuid is recorded.
     */
    private fun handleSubscribed(response: SubscribedResponse, key: RequestKey): SessionUpdate? {
        if (response.id == key.uuid) subscriptionIds[key] = response.payload.subscriptionId
        return null
    }
    // endregion

    override fun observeSessionDateUpdates(sessionId: String): Flow<SessionUpdate?> {
        // A fresh uuid per call gives two flows on the same session separate keys and separate
        // subscriptions.
        val key = RequestKey(sessionId = sessionId, uuid = uuidGenerator.generateId())
        // The update stream is collected before the subscribe is sent, so a fast "subscribed"
        // answer is not lost.
        return channelFlow {
            // UNDISPATCHED runs the collector up to its first suspension before subscribe(key)
            // runs.
            launch(start = CoroutineStart.UNDISPATCHED) { rtmSubscribeService.observeUpdates().collect { send(it) } }
            subscribe(key)
        }
            .map { mapResponse(it, key) }
            .onCompletion {
                // releaseIfIdle has to run after both removals, or this key would still count as
                // active.
                pendingKeys.remove(key)
                subscriptionIds.remove(key)?.let { sendUnsubscribe(it) }
                releaseIfIdle()
            }.cancellable()
    }
}
