/*
 * Contract for sending one RtmAction to the socket from any thread.
 */
package com.dravono.apps.socket.service

import androidx.annotation.AnyThread
import app.di.factory2.RtmAction

interface RtmActionSendService {

    @AnyThread
    fun sendAction(action: RtmAction)
}
