package routing

import app.util.SchedulerProvider
import com.quadarix.core.MPPoint
import javax.inject.Inject

/**
 * Provides interface for requesting routes for given two points using MDSDK
 */
class GetRouteUseCase @Inject constructor(private val routeRepository: RouteRepository, private val schedulerProvider: SchedulerProvider) {

    /**
     * Runs the repository query on the io scheduler and delivers the route or error on the main
     * scheduler.
     */
    fun getRoute(start: MPPoint, end: MPPoint, avoidStairs: Boolean) = routeRepository.getRoute(start,end, avoidStairs)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
}
