package com.dravono.apps.socket.service

import androidx.annotation.AnyThread
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow
import app.di.factory2.RtmMessage
import app.di.factory2.RtmRequest

interface RtmService {

    @Receive
    fun observeEvents(): ej.c_2<yh.b_2>

    @Receive
    fun observeState(): ej.c_2<yh.g_2>

    /**
     * Scarlet serializes the request with the configured adapters and writes it to the socket.
     */
    @Send
    @AnyThread
    fun sendRequest(request: RtmRequest<*>): Boolean

    /**
     * Scarlet backs this stream with messages received on the socket.
     */
    @Receive
    fun observeSubscribedEvents(): Flow<RtmMessage>

}
