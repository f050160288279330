/*
 * Contract for session subscriptions: send subscribe or unsubscribe messages from any thread, and
 * collect the resulting update stream.
 */
package com.dravono.apps.socket.service

import androidx.annotation.AnyThread
import kotlinx.coroutines.flow.Flow
import com.dravono.apps.socket.model.RtmMessage
import app.di.factory2.SessionMessage

interface RtmSubscribeService {

    fun observeUpdates(): Flow<RtmMessage>

    @AnyThread
    fun sendAction(subscriptionAction: SessionMessage)
}
