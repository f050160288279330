/*
 * Runs the detail screen's delete and save requests against the scan repository on the io
 * scheduler and observes them on the main scheduler. Success is not reported back, because the
 * fragment has already updated its own copy. Any error is logged and posted as a state whose
 * message comes from tracker.
 */
package com.dravono.apps.feature.scan.offline.details

import logging.Logger
import app.offline.OfflineScan
import com.dravono.apps.core.data.ScanRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.SimpleViewState
import com.dravono.apps.core.ui.base.ViewState
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class OfflineScanViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val utilityRepository: ScanRepository,
) : BaseEventViewModel<ViewState>(baseDependencies) {

    fun deleteScan(scan: OfflineScan) {
        utilityRepository.deleteScan(scan)
            .subscribeOn(resourceProvider.ioScheduler)
            .observeOn(resourceProvider.mainScheduler)
            .subscribeBy(onError = ::onError)
    }

    fun saveScan(scan: OfflineScan) {
        // ignoreElement drops the id the repository returns, so only completion or error matters.
        utilityRepository.saveScanAndGetId(scan)
            .subscribeOn(resourceProvider.ioScheduler)
            .ignoreElement()
            .observeOn(resourceProvider.mainScheduler)
            .subscribeBy(onError = ::onError)
    }

    /**
     * Shared by both deleteScan and saveScan.
     */
    private fun onError(throwable: Throwable) {
        Logger.e(throwable, "Error saving offline scan!")
        postState(SimpleViewState(errorMessage = tracker.messageFor(throwable)))
    }
}
