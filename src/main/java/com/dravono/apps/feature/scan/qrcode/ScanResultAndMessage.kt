/*
 * Pairs a scan result with an optional message to show the user.
 */
package com.dravono.apps.feature.scan.qrcode

import com.dravono.apps.feature.scan.base.ScanResult

data class ScanResultAndMessage(val scanResult: ScanResult, val additionalMessage: String? = null)
