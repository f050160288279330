/*
 * Read-only view of socket connection state: a stream of changes plus the latest value.
 */
package com.dravono.apps.socket.service

import com.tinder.scarlet.State
import io.reactivex.rxjava3.core.Observable

interface ServiceStateProvider {

    fun observeStateChanges(): Observable<State>

    val currentState: State

}
