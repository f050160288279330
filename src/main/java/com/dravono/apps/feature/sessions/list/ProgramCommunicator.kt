/*
 * Shares two flags across one activity scope, readiness and completion, each a read-only stream
 * that starts at false and replays its latest value to new subscribers.
 */
package com.dravono.apps.feature.sessions.list

import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.di.scope.ActivitySingleton
import javax.inject.Inject

@ActivitySingleton
class ProgramCommunicator @Inject constructor() {

    companion object {
        const val STATE_INITIALIZING = 0
        const val STATE_READY = 1
    }

    private val completionRelay = BehaviorRelay.createDefault(false)
    private val stateRelay = BehaviorRelay.createDefault(false)

    val completion = completionRelay.asObservable()
    val state = stateRelay.asObservable()

    fun setState(newState: Int) {
        // STATE_READY maps to true and STATE_INITIALIZING to false; any other integer is ignored,
        // leaving the current value in place.
        when (newState) {
            STATE_READY -> stateRelay.accept(true)
            STATE_INITIALIZING -> stateRelay.accept(false)
        }
    }

    fun markComplete() {
        // Nothing here sets completion back to false.
        completionRelay.accept(true)
    }
}
