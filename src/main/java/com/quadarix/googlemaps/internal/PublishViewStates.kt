package com.quadarix.googlemaps.internal

import kotlin.concurrent.withLock

/**
 * Adds the view states to the renderer, then sets the flag and signals waiters under the lock
 */
internal class PublishViewStates(
    private val renderer: MapRenderer,
    private val viewStates: Map<String, ViewState>
) {
    suspend operator fun invoke() {
        // States are added before the flag is set, so woken waiters find them.
        renderer.viewStates.putAll(viewStates)
        renderer.lock.withLock {
            renderer.hidePrepared.set(true)
            renderer.hideCondition.signalAll()
        }
    }
}
