/*
 * Runs the offline-scan sync from ContactRepository as a WorkManager job. The nested Factory
 * builds each worker and takes the repository from a Provider on every create call. createWork
 * subscribes the repository's Completable on the IO scheduler and maps completion to success,
 * while any error becomes a retry rather than a failure.
 */
package com.dravono.apps.core.data.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.di.ChildWorkerFactory
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Provider
import app.util.SchedulerProvider

class ScanWorker(
    appContext: Context,
    params: WorkerParameters,
    private val userRepository: ContactRepository,
    private val schedulerProvider: SchedulerProvider,
) : RxWorker(appContext, params) {

    class Factory @Inject constructor(
        private val userRepository: Provider<ContactRepository>,
        private val schedulerProvider: SchedulerProvider,
    ) : ChildWorkerFactory {
        override fun create(
            appContext: Context,
            params: WorkerParameters,
        ): ListenableWorker {
            return ScanWorker(
                appContext,
                params,
                userRepository.get(),
                schedulerProvider,
            )
        }
    }

    override fun createWork(): Single<Result> {
        return userRepository.syncOfflineScans()
            .subscribeOn(schedulerProvider.ioScheduler)
            .toSingleDefault(Result.success())
            .onErrorReturn { toRetry(it) }
    }

    /**
     * The throwable is discarded, and Result.retry() makes WorkManager reschedule the work under
     * its backoff policy, with no retry cap set here.
     */
    private fun toRetry(it: Throwable): Result {
        return Result.retry()
    }
}
