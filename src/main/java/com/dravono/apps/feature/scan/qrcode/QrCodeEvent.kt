package com.dravono.apps.feature.scan.qrcode

import com.dravono.apps.feature.scan.base.ScanResult

/**
 * One-off events of the QR code scanner: a scan result to act on, or a message to show.
 */
sealed class QrCodeEvent {
    data class HandleScanEvent(val scanResult: ScanResult) : QrCodeEvent()

    data class ShowMessage(val message: String) : QrCodeEvent()
}
