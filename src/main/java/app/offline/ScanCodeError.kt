/*
 * Converts the core API's scan error type into a local enum, which offline scans keep in their
 * errorCode field.
 */
package app.offline

import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import logging.Logger

/**
 * List of scan error codes which can be returned from the backend.
 */
enum class ScanCodeError {
    CODE_NOT_FOUND,
    FEATURE_NOT_ALLOWED,
    USER_NOT_IN_EVENT;

    companion object {
        fun fromCoreError(code: Core_ScanCodeError) = when (code) {
            Core_ScanCodeError.CODE_NOT_FOUND -> CODE_NOT_FOUND
            Core_ScanCodeError.FEATURE_NOT_ALLOWED -> FEATURE_NOT_ALLOWED
            Core_ScanCodeError.USER_NOT_IN_EVENT -> USER_NOT_IN_EVENT
            else -> {
                // Any core value not matched above is logged and then reported as CODE_NOT_FOUND
                // rather than failing, so new backend codes show up as "not found".
                Logger.log("Error code not available: $code")
                CODE_NOT_FOUND
            }
        }
    }
}
