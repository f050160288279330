/*
 * Exposes connect(), which only asks the injected provider for a StatefulService wrapping
 * RtmService and discards the result.
 */
package com.dravono.apps.socket.repositories

import com.dravono.apps.socket.service.RtmService

import app.di.factory2.StatefulService

import javax.inject.Inject
import javax.inject.Provider

class RtmServiceConnector @Inject constructor(
    private val serviceAndStateProvider: Provider<StatefulService<RtmService>>
) {

    fun connect() {
        serviceAndStateProvider.get()
    }
}
