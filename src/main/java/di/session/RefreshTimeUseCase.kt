package di.session

import app.meetings.MeetingData
import app.util.SchedulerProvider
import com.dravono.apps.core.common.TimeProvider
import io.reactivex.rxjava3.core.Observable
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Ticks when the meeting's time state changes (at its start and at its end), so the screen can
 * regenerate what depends on the current time.
 */
class RefreshTimeUseCase(
    private val timeProvider: TimeProvider,
    private val schedulerProvider: SchedulerProvider,
) {

    fun observeRefresh(data: MeetingData): Observable<Long> {
        val now = timeProvider.currentDateTime()
        val ticks = listOf(data.startDate, data.endDate)
            .filter { it.isAfter(now) }
            .map { Duration.between(now, it).toMillis() }
            .map { Observable.timer(it, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler) }
        return Observable.merge(ticks).observeOn(schedulerProvider.mainScheduler)
    }
}
