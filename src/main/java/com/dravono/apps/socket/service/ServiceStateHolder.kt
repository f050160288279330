/*
 * Keeps the latest socket State. Its constructor subscribes to the supplied state stream on
 * mainScheduler, and each new state updates currentState and is replayed to observers through a
 * BehaviorSubject.
 */
package com.dravono.apps.socket.service

import com.tinder.scarlet.State
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.Logger

class ServiceStateHolder(
    mainScheduler: Scheduler,
    stateChangeObservableProvider: () -> Flowable<State>
) : ServiceStateProvider {

    private val stateSubject = BehaviorSubject.create<State>()
    /**
     * Stays Disconnected until the first state arrives, and observeStateChanges emits nothing
     * before then.
     */
    override var currentState: State = State.Disconnected
        private set

    init {
        val stateChanges = stateChangeObservableProvider.invoke()
            .observeOn(mainScheduler)
        stateChanges.subscribeBy(onNext = { newState: State ->
            currentState = newState
            stateSubject.onNext(newState)
            Logger.log("RTM_getState: $newState")
        })
    }

    /**
     * hide() stops callers from casting back to the subject and pushing their own states.
     */
    override fun observeStateChanges(): Observable<State> =
        stateSubject.hide()
}
