package com.dravono.apps.feature.scan.base

/**
 * The scan modes a scan screen offers; travels in ScanSwitcherFragmentArgs (an enum, so Serializable).
 */
enum class AvailableScanModes {
    Card,
    QrCodeAndCard
}
