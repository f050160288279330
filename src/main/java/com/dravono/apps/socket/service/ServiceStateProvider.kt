package com.dravono.apps.socket.service

interface ServiceStateProvider {

    fun observeStateChanges(): ej.e_2<yh.g_2>

    /**
     * Latest known state, readable without subscribing to the stream.
     */
    val currentState: yh.g_2

}
