/*
 * Asks the platform whether this app's context currently holds a given permission; any result
 * other than PERMISSION_GRANTED, such as PERMISSION_DENIED, yields false.
 */
package com.dravono.apps.privileges

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class SinglePermissionValidator @Inject constructor(
    private val context: Context
){
    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
