/*
 * Starts IndoorAtlas location and orientation updates on a lazily created location manager, turns
 * each location into a position result carrying the current bearing, and pushes it to registered
 * listeners and the user position repository. Heading changes rewrite the bearing of the latest
 * result and push it again. The started flag gates all dispatching. stopUpdates destroys the
 * manager and clears the repository, so startUpdates must be called again to resume.
 */
package com.dravono.apps.maps.positioning

import android.os.Bundle
import com.indooratlas.android.sdk.IALocation
import com.indooratlas.android.sdk.IALocationListener
import com.indooratlas.android.sdk.IALocationManager
import com.indooratlas.android.sdk.IALocationRequest
import com.indooratlas.android.sdk.IAOrientationRequest
import com.quadarix.core.MPPositionProvider
import com.quadarix.core.MPPositionResult
import com.quadarix.core.OnPositionUpdateListener
import logging.Logger

/**
 * Bridges IndoorAtlas location and heading updates to QuadaRix listeners and the position
 * repository. Positions are dispatched only between startUpdates and stopUpdates.
 */
internal class IndoorAtlasPositionProvider(
    private val locationManagerFactory: LocationManagerFactory,
    private val config: IndoorAtlasConfig,
    private val positionRepository: UserPositionRepository,
) : MPPositionProvider {
    private var locationManager: IALocationManager? = null
    private var latestResult: MPPositionResult? = null
    private var started = false
    private var hasLocation = false
    /**
     * Last heading, kept so that a new location result starts with it instead of 0.
     */
    private var bearing = 0f

    private val positionResultMapper = PositionResultMapper(FloorConverter(config.floorMapping))

    private val listeners = ListenerList<OnPositionUpdateListener>()

    override fun addOnPositionUpdateListener(onPositionUpdateListener: OnPositionUpdateListener) {
        listeners.add(onPositionUpdateListener)
    }

    override fun removeOnPositionUpdateListener(onPositionUpdateListener: OnPositionUpdateListener) {
        listeners.remove(onPositionUpdateListener)
    }

    override fun getLatestPosition(): MPPositionResult? = latestResult

    /**
     * A second call while started registers nothing; the manager is created here only when none
     * exists.
     */
    fun startUpdates() {
        if (!started) {
            val locationManager = getOrCreateLocationManager()
            locationManager.requestLocationUpdates(
                IALocationRequest.create(),
                locationListener,
            )
            locationManager.registerOrientationListener(
                IAOrientationRequest(1.0, 0.0),
                headingListener,
            )
            started = true
        }
    }

    fun stopUpdates() {
        if (started) {
            locationManager?.apply {
                removeLocationUpdates(locationListener)
                unregisterOrientationListener(headingListener)
            }
            started = false
        }

        // Runs even when not started, so every call destroys any manager and clears the stored
        // position.
        releaseLocationManager()
    }

    private fun releaseLocationManager() {
        locationManager?.destroy()
        locationManager = null
        positionRepository.clearPosition()
    }

    private fun createLocationManager(): IALocationManager = locationManagerFactory
        .create(config)
        .also { locationManager = it }

    private fun getOrCreateLocationManager(): IALocationManager =
        locationManager ?: createLocationManager()

    /**
     * Does nothing until a first location exists; afterwards it mutates the stored result in
     * place, so getLatestPosition reflects the new bearing too.
     */
    private val headingListener = HeadingListener { heading ->
        latestResult?.also { result ->
            result.bearing = heading
            bearing = heading
            dispatchPosition()
        }
    }

    private val locationListener = object : IALocationListener {
        override fun onLocationChanged(location: IALocation?) {
            if (location == null) return
            // Late callbacks after stopUpdates are dropped here, leaving latestResult as it was.
            if (started) {
                hasLocation = true
                latestResult = positionResultMapper.toPositionResult(location, bearing)
                dispatchPosition()
            }
        }

        // Status changes are only logged; they change neither started nor the result.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            val message = when (status) {
                IALocationManager.STATUS_AVAILABLE -> "available"
                IALocationManager.STATUS_LIMITED -> "limited"
                IALocationManager.STATUS_OUT_OF_SERVICE -> "out of service"
                IALocationManager.STATUS_TEMPORARILY_UNAVAILABLE -> "unavailable"
                else -> "unknown"
            }
            Logger.d("IASDK status : $message")
        }
    }

    /**
     * Notifies listeners in list order, then stores the point in the repository when the result
     * has one; does nothing while stopped or before any location.
     */
    private fun dispatchPosition() {
        if (started) {
            latestResult?.also { result ->
                listeners.forEachListener { listener ->
                    listener.onPositionUpdate(result)
                }
                result.point?.also { coordinates ->
                    positionRepository.setPosition(coordinates)
                }
            }
        }
    }

    companion object
}
