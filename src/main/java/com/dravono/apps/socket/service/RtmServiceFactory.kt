package com.dravono.apps.socket.service

import android.app.Application
import com.squareup.moshi.Moshi
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.socket.converter.SubscriptionPayloadAdapter
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import javax.inject.Inject
import lifecycle.ManualLifecycle
import lifecycle.SessionLifecycle
import logging.Logger
import okhttp3.OkHttpClient
import app.di.factory2.RtmRequestAdapterFactory
import app.di.factory2.StatefulService
import rtm.SubscriptionResponseAdapterFactoryCreator
import rxstream.FlowableStreamAdapterFactory
import stream.NoOpStreamAdapterFactory

class RtmServiceFactory @Inject constructor(
    private val client: OkHttpClient,
    private val sessionManager: SessionManager,
    private val rtmRequestAdapterFactoryCreator: RtmRequestAdapterFactory,
    private val subscriptionPayloadAdapter: SubscriptionPayloadAdapter,
    private val subscriptionResponseAdapterFactoryCreator: SubscriptionResponseAdapterFactoryCreator
) {

    /**
     * Each call builds a separate service with its own socket connection.
     */
    fun createService(application: Application, socketUrl: String, mainScheduler: ej.f_2): StatefulService<RtmService> {
        // Moshi tries added adapters in the order given and before its built-in ones, so these win
        // for the types they handle.
        val moshi = Moshi.Builder()
            .add(rtmRequestAdapterFactoryCreator.buildTypeAdapterFactory())
            .add(subscriptionResponseAdapterFactoryCreator.buildTypeAdapterFactory())
            .add(subscriptionPayloadAdapter)
            .add(y8.b_2())
            .build()

        // The socket opens only while all combined lifecycles are started: app in foreground,
        // session active and this manual one started.
        val manualLifecycle = ManualLifecycle()
        val service = yh.d_2.a_2()
            .k(ji.a_2.b(client, socketUrl))
            .a(fi.a_2.b_2(moshi))
            .b(FlowableStreamAdapterFactory())
            .b(NoOpStreamAdapterFactory())
            .c(gi.a_2(30000L, 60000L))
            .j(
                AndroidLifecycle.ofApplicationForeground(application)
                    .combineWith(SessionLifecycle(sessionManager))
                    .combineWith(manualLifecycle)
            )
            .d()
            .d(RtmService::class.java)

        // The holder subscribes in its constructor, so state changes are tracked from here on.
        val stateProvider = ServiceStateHolder(
            mainScheduler = mainScheduler,
            stateChangeObservableProvider = service::observeState
        )

        // Logs every socket event; errors and completion use the default handlers
        nj.c_2.j(service.observeEvents(), null, null, { event: yh.b_2 ->
            Logger.log("RTM_getEvent: $event")
        }, 3, null)

        // Started last, so the socket cannot open before the state and event observers above are
        // subscribed.
        manualLifecycle.start()
        return StatefulService(stateProvider, service)
    }
}
