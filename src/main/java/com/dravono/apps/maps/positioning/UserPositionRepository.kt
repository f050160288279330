/*
 * Holds the latest user position as one app-wide instance and also publishes each new position on
 * a shared flow. The flow replays only the last value to new collectors. The plain field and the
 * replay cache are kept in step: setPosition writes both and clearPosition empties both.
 */
package com.dravono.apps.maps.positioning

import com.quadarix.core.MPPoint
import com.dravono.apps.core.di.AppSingleton
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@AppSingleton
class UserPositionRepository @Inject constructor() {

    /**
     * getPosition and hasPosition read this field, never the flow, so they answer at once even
     * with no collector.
     */
    private var position: MPPoint? = null
    private val positionUpdates = MutableSharedFlow<MPPoint>(replay = 1)

    fun getPosition() = position
    fun hasPosition() = position != null
    fun getPositionUpdates(): Flow<MPPoint> = positionUpdates.asSharedFlow()

    fun setPosition(newPosition: MPPoint) {
        position = newPosition
        positionUpdates.tryEmit(newPosition)
    }

    fun clearPosition() {
        position = null
        // After this, new collectors get nothing until the next setPosition. Collectors already
        // running are not told that the position was cleared.
        positionUpdates.resetReplayCache()
    }
}
