/*
 * Groups the RxJava schedulers for IO, main-thread, database and computation work into one value.
 */
package app.util

import io.reactivex.rxjava3.core.Scheduler

data class SchedulerProvider(
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val databaseScheduler: Scheduler,
    val computationScheduler: Scheduler
)
