package com.dravono.apps.socket.service

import io.reactivex.rxjava3.subjects.a_2
import logging.Logger

class ServiceStateHolder(
    mainScheduler: ej.f_2,
    stateChangeObservableProvider: () -> ej.c_2<yh.g_2>
) : ServiceStateProvider {

    private val stateSubject = a_2.p0<yh.g_2>()
    /**
     * Holds this value until the first state is received.
     */
    override var currentState: yh.g_2 = yh.g_2.d_2.a
        private set

    init {
        val stateChanges = stateChangeObservableProvider.invoke()
            .I(mainScheduler)
        nj.c_2.j(stateChanges, null, null, { newState: yh.g_2 ->
            currentState = newState
            stateSubject.onNext(newState)
            Logger.log("RTM_getState: $newState")
        }, 3, null)
    }

    override fun observeStateChanges(): ej.e_2<yh.g_2> =
        stateSubject.N()
}
