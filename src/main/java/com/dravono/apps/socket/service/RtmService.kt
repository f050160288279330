/*
 * Scarlet socket interface: the @Receive methods expose socket events, connection state and
 * incoming RtmMessages as streams, and sendRequest serializes a request onto the socket.
 */
package com.dravono.apps.socket.service

import androidx.annotation.AnyThread
import com.tinder.scarlet.Event
import com.tinder.scarlet.State
import com.tinder.scarlet.ws.Receive
import io.reactivex.rxjava3.core.Flowable
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow
import com.dravono.apps.socket.model.RtmMessage
import com.dravono.apps.socket.model.RtmRequest

interface RtmService {

    @Receive
    fun observeEvents(): Flowable<Event>

    @Receive
    fun observeState(): Flowable<State>

    /**
     * Returns whether Scarlet accepted the message for sending.
     */
    @Send
    @AnyThread
    fun sendRequest(request: RtmRequest<*>): Boolean

    @Receive
    fun observeSubscribedEvents(): Flow<RtmMessage>

}
