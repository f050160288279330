package routing

import android.content.Context
import app.quadarix.WeakRouteResultListener
import com.quadarix.core.MPDirectionsService
import com.quadarix.core.MPPoint
import com.quadarix.core.MPRoute
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Provides interface for requesting routes for given two points using MDSDK
 */
class RouteRepository @Inject constructor (private val context: Context) {
    /**
     * Gets [Single] object that when subscribed to is delivered with the routes for two given locations using [MPDirectionsService] as service
     * @param start an [MPPoint] starting point for route
     * @param end an [MPPoint] - ending point for route
     * @param avoidStairs whether stairs should be avoided in route calculation, if true then results don't contain stairs
     * @return [Single] object that when subscribed to is delivered with the requested [MPRoute]
     */

    fun getRoute(start: MPPoint, end: MPPoint, avoidStairs: Boolean) = Single.create<MPRoute> { emitter ->
        with(MPDirectionsService(context)) {
            // The listener wraps the emitter and is set before query, so the result reaches the
            // subscriber.
            setRouteResultListener(WeakRouteResultListener(emitter))
            setTravelMode("WALKING")
            // Stairs are excluded only when requested; otherwise all way types stay allowed.
            if (avoidStairs) addAvoidWayType("steps")
            // A new service is built inside create, so each subscription starts its own query.
            query(start, end)
        }
    }
}
