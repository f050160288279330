package com.dravono.apps.feature.scan.dialog

/**
 * Which error ScanErrorFragment shows; travels in ScanErrorArgs (an enum, so Serializable).
 */
enum class ScanError {
    NOT_AVAILABLE,
    UNKNOWN_CODE
}
