/*
 * Handles a submitted offline scan. Each call first enqueues a one-time ScanWorker, which
 * WorkManager runs once a network connection exists. It then looks up the scan by its content on
 * the IO scheduler and publishes an OfflineScanState holding either the result or an error
 * message. A null content skips the lookup and publishes the preloaded missing-content message
 * instead.
 */
package com.dravono.apps.feature.scan.dialog

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import logging.Logger
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.ScanRepository
import com.dravono.apps.core.data.worker.ScanWorker
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.feature.scan.R
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy

class OfflineScanViewModel @Inject constructor(baseDependencies: BaseDependencies,
                                               resourceProvider: ResourceWrapper,
                                               private val utilityRepository: ScanRepository,
                                               private val workManager: WorkManager
) : BaseEventViewModel<OfflineScanState>(baseDependencies) {

    /**
     * The string is resolved once at construction, so the null-content branch needs no resource
     * lookup.
     */
    private val missingContentMessage = resourceProvider.getString(R.string.offline_scan_error)

    fun processScan(content: String?) {
        // The worker is enqueued before the null check, so a request is queued even when the
        // content is null.
        enqueueScanWorker()
        if (content == null) {
            Logger.log("Wrong state: actionContent not set!!")
            setState(OfflineScanState(errorMessage = missingContentMessage))
        } else {
            // Clears previously added disposables before the new lookup is registered.
            clearDisposables()
            addDisposable(utilityRepository.findScanByContent(content)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(this::onError) {
                    setState(OfflineScanState(scan = it))
                })
        }
    }

    private fun onError(throwable: Throwable) {
        Logger.e(throwable, "Error occurred")
        setState(OfflineScanState(errorMessage = tracker.messageFor(throwable)))
    }

    // Runs ScanWorker once a network connection is available
    private fun enqueueScanWorker() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val requestBuilder = OneTimeWorkRequest.Builder(ScanWorker::class.java)
            .setConstraints(constraints)
        workManager.enqueue(requestBuilder.build())
    }
}
