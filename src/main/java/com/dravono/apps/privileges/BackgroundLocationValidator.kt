/*
 * Reports whether the app currently holds ACCESS_BACKGROUND_LOCATION by delegating the check to
 * SinglePermissionValidator.
 */
package com.dravono.apps.privileges

import android.Manifest
import android.os.Build
import androidx.annotation.RequiresApi
import javax.inject.Inject

class BackgroundLocationValidator @Inject constructor(
    private val singlePermissionValidator: SinglePermissionValidator
) {

    /**
     * That permission exists only from API 29, so callers must only call this when SDK_INT >= Q.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun isBackgroundLocationGranted(): Boolean {
        return singlePermissionValidator.isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
}
