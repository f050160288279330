/*
 * Drives the QR scan screen by routing each scanned string either straight to a local result or to
 * a network lookup whose response is converted into scan events. onCodeScanned ignores null
 * content and any scan that arrives while a lookup is running. When offline it posts the text
 * as-is, and universal links are posted without a request. The lookup sets a loading state and a
 * busy flag, and doFinally resets both. Results and errors reach the UI as one-shot events.
 */
package com.dravono.apps.feature.scan.qrcode

import androidx.lifecycle.LiveData
import app.platform.ConnectivityMonitor
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.feature.scan.base.ScanResult
import com.dravono.apps.feature.scan.base.TextScan
import com.dravono.apps.feature.scan.base.UniversalLink
import liveevent.MutableLiveEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ScanQrCodeViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository,
    private val appStateManager: ConnectivityMonitor,
    private val converter: ScanCodeResultConverter
) : BaseEventViewModel<QrCodeViewState>(baseDependencies) {

    private companion object {
        /**
         * Seconds to wait for the scan response; after that it fails with a timeout and reaches
         * onError.
         */
        private const val NETWORK_TIMEOUT = 2L
    }

    private var inProgress = false
    private val mutableState = MutableLiveEvent<QrCodeEvent>()
    val events: LiveData<QrCodeEvent> = mutableState

    private fun postScanResult(scanResult: ScanResult) {
        mutableState.postEvent(
            QrCodeEvent.HandleScanEvent(
                scanResult
            )
        )
    }

    private fun onError(throwable: Throwable) {
        mutableState.postEvent(
            QrCodeEvent.ShowMessage(
                tracker.messageFor(throwable)
            )
        )
    }

    private fun onSuccess(result: ScanResultAndMessage) {
        // The message event is posted before the scan result, so the UI receives them in that
        // order.
        if (result.additionalMessage != null) {
            mutableState.postEvent(
                QrCodeEvent.ShowMessage(
                    result.additionalMessage
                )
            )
        }
        postScanResult(result.scanResult)
    }

    private fun startScan(content: String, eventId: String?) {
        inProgress = true
        postState(QrCodeViewState(isLoading = true))
        val scan = userRepository.scanCode(content, eventId)
            .timeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .subscribeOn(resourceProvider.ioScheduler)
            .observeOn(resourceProvider.mainScheduler)
            .map { data -> converter.convert(data.result.scanCodeResult, content, eventId) }
            .doFinally {
                postState(QrCodeViewState(isLoading = false))
                inProgress = false
            }
        addDisposable(scan.subscribeBy(
            onError = ::onError,
            onSuccess = ::onSuccess
        ))
    }

    fun onCodeScanned(content: String?, eventId: String?) {
        // avoid scanning the code multiple times
        if (null == content || inProgress) return
        // Drops any earlier subscription before the new scan is routed.
        clearDisposables()
        if (!appStateManager.isConnected()) {
            postScanResult(TextScan(content))
        } else if (WebLinkOpener.matchesUniversalLink(content)) {
            postScanResult(UniversalLink(content))
        } else {
            startScan(content, eventId)
        }
    }
}
