/*
 * Assembles the live RTM socket. It builds a Moshi instance with the request,
 * subscription-response and payload adapters, wires it into a Scarlet client over OkHttp, and
 * creates RtmService from that client. The connection follows a combined lifecycle of app
 * foreground, session and a manual switch, and it retries with exponential backoff. Connection
 * state is mirrored into a ServiceStateHolder and events are logged before the manual lifecycle is
 * started, and the caller receives the state holder and the service bundled together.
 */
package com.dravono.apps.socket.service

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.socket.converter.SubscriptionPayloadAdapter
import com.tinder.scarlet.Event
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.moshi.MoshiMessageAdapter
import com.tinder.scarlet.retry.ExponentialBackoffStrategy
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import lifecycle.ManualLifecycle
import lifecycle.SessionLifecycle
import logging.Logger
import okhttp3.OkHttpClient
import app.di.factory2.RtmRequestAdapterFactory
import app.di.factory2.StatefulService
import rtm.SubscriptionResponseAdapterFactoryCreator
import rxstream.FlowableStreamAdapterFactory
import stream.ScarletStreamAdapterFactory

class RtmServiceFactory @Inject constructor(
    private val client: OkHttpClient,
    private val sessionManager: SessionManager,
    private val rtmRequestAdapterFactoryCreator: RtmRequestAdapterFactory,
    private val subscriptionPayloadAdapter: SubscriptionPayloadAdapter,
    private val subscriptionResponseAdapterFactoryCreator: SubscriptionResponseAdapterFactoryCreator
) {

    fun createService(application: Application, socketUrl: String, mainScheduler: Scheduler): StatefulService<RtmService> {
        // Moshi tries factories in the order they were added, so the custom adapters take
        // precedence and KotlinJsonAdapterFactory, added last, acts only as the reflective
        // fallback.
        val moshi = Moshi.Builder()
            .add(rtmRequestAdapterFactoryCreator.buildTypeAdapterFactory())
            .add(subscriptionResponseAdapterFactoryCreator.buildTypeAdapterFactory())
            .add(subscriptionPayloadAdapter)
            .add(KotlinJsonAdapterFactory())
            .build()

        val manualLifecycle = ManualLifecycle()
        // Scarlet picks a stream adapter by each method's return type, and RtmService mixes
        // Flowable and Flow return types.
        val service = Scarlet.Builder()
            .webSocketFactory(client.newWebSocketFactory(socketUrl))
            .addMessageAdapterFactory(MoshiMessageAdapter.Factory(moshi))
            .addStreamAdapterFactory(FlowableStreamAdapterFactory())
            .addStreamAdapterFactory(ScarletStreamAdapterFactory())
            .backoffStrategy(ExponentialBackoffStrategy(30000L, 60000L))
            .lifecycle(
                AndroidLifecycle.ofApplicationForeground(application)
                    .combineWith(SessionLifecycle(sessionManager))
                    .combineWith(manualLifecycle)
            )
            .build()
            .create(RtmService::class.java)

        val stateProvider = ServiceStateHolder(
            mainScheduler = mainScheduler,
            stateChangeObservableProvider = service::observeState
        )

        // Logs every socket event; errors and completion use the default handlers
        service.observeEvents().subscribeBy(onNext = { event: Event ->
            Logger.log("RTM_getEvent: $event")
        })

        // Started after the state and event subscriptions above exist, so they are already
        // listening when this lifecycle lets a connection open.
        manualLifecycle.start()
        return StatefulService(stateProvider, service)
    }
}
