/*
 * Maps the running device's SDK_INT onto an AndroidVersion bucket split around Q (API 29); for
 * example, SDK_INT 30 gives ANDROID_11_AND_OVER.
 */
package com.dravono.apps.privileges

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.Q
import javax.inject.Inject

class AndroidVersionResolver @Inject constructor() {

    fun getAndroidVersion(): AndroidVersion {
        return when {
            SDK_INT < Q -> AndroidVersion.UNDER_ANDROID_10
            SDK_INT == Q -> AndroidVersion.ANDROID_10
            else -> AndroidVersion.ANDROID_11_AND_OVER
        }
    }
}
