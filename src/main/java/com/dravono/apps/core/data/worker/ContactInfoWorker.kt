/*
 * Syncs contact info through ContactRepository as a WorkManager job. The nested Factory creates
 * each worker, pulling the repository from a Provider at that moment. createWork runs the
 * repository's Completable on the IO scheduler, turning completion into success and any error into
 * failure.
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

class ContactInfoWorker(
    appContext: Context,
    params: WorkerParameters,
    private val userRepository: ContactRepository,
    private val schedulerProvider: SchedulerProvider,
) : RxWorker(appContext, params) {

    /**
     * Calling Provider.get() inside create puts off the repository lookup until each worker is
     * built, rather than doing it when the factory itself is injected.
     */
    class Factory @Inject constructor(
        private val userRepository: Provider<ContactRepository>,
        private val schedulerProvider: SchedulerProvider,
    ) : ChildWorkerFactory {
        override fun create(
            appContext: Context,
            params: WorkerParameters,
        ): ListenableWorker {
            return ContactInfoWorker(
                appContext,
                params,
                userRepository.get(),
                schedulerProvider,
            )
        }
    }

    override fun createWork(): Single<Result> {
        return userRepository.syncContactInfos()
            .subscribeOn(schedulerProvider.ioScheduler)
            .toSingleDefault(Result.success())
            .onErrorReturn { toFailure(it) }
    }

    /**
     * The throwable is dropped, and a failure result is terminal, so WorkManager does not retry
     * this run.
     */
    private fun toFailure(it: Throwable) = Result.failure()
}
