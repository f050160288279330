/*
 * Treats foreground location as granted only when both ACCESS_FINE_LOCATION and
 * ACCESS_COARSE_LOCATION are held, so holding just one yields false.
 */
package com.dravono.apps.privileges

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import javax.inject.Inject

class ForegroundLocationValidator @Inject constructor(
    private val multiplePermissionsValidator: MultiplePermissionsValidator
) {

    fun isForegroundLocationGranted(): Boolean {
        return multiplePermissionsValidator.areAllGranted(
            setOf(
                ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION,
            )
        )
    }
}
