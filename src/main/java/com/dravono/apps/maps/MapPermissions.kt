/*
 * Builds the runtime permission lists for the map: both location permissions, plus Bluetooth
 * scanning on newer Android versions.
 */
package com.dravono.apps.maps

import android.Manifest
import android.os.Build

class MapPermissions() {

    fun getLocationPermissions(): List<String> = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun getBluetoothPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN)
        } else emptyList()

    fun getAllPermissions(): List<String> = getLocationPermissions() + getBluetoothPermissions()

}
