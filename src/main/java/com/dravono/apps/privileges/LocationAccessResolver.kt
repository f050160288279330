/*
 * Combines the API-level bucket with the foreground and background permission checks into one
 * LocationAccess value. resolveLocationAccess picks the branch from the device version, and only
 * the branch for API 29 and above asks about background permission.
 */
package com.dravono.apps.privileges

import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject

class LocationAccessResolver @Inject constructor(
    private val locationAndroidVersionResolver: AndroidVersionResolver,
    private val backgroundLocationAccessValidator: BackgroundLocationValidator,
    private val foregroundLocationAccessValidator: ForegroundLocationValidator,
) {

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun resolveForegroundAndBackground(): LocationAccess {
        val isForegroundGranted = foregroundLocationAccessValidator.isForegroundLocationGranted()
        val isBackgroundGranted = backgroundLocationAccessValidator.isBackgroundLocationGranted()
        // Background granted without foreground still yields NONE.
        return when {
            isForegroundGranted && isBackgroundGranted -> LocationAccess.FOREGROUND_AND_BACKGROUND
            isForegroundGranted -> LocationAccess.FOREGROUND
            else -> LocationAccess.NONE
        }
    }

    /**
     * Before API 29 there is no separate background permission, so holding foreground location is
     * reported as full FOREGROUND_AND_BACKGROUND access.
     */
    private fun resolveForegroundOnly(): LocationAccess {
        return when {
            foregroundLocationAccessValidator.isForegroundLocationGranted() -> LocationAccess.FOREGROUND_AND_BACKGROUND
            else -> LocationAccess.NONE
        }
    }

    fun resolveLocationAccess(): LocationAccess {
        return when (locationAndroidVersionResolver.getAndroidVersion()) {
            AndroidVersion.UNDER_ANDROID_10 -> resolveForegroundOnly()
            else -> resolveForegroundAndBackground()
        }
    }
}
