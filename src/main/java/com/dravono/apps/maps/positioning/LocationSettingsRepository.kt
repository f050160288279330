/*
 * Asks Google Play services whether the device settings satisfy a high-accuracy location request,
 * suspending until the answer arrives. A failed check surfaces as the task's exception, which
 * LocationSettingsChecker sorts into results.
 */
package com.dravono.apps.maps.positioning

import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class LocationSettingsRepository @Inject constructor(
    private val applicationContext: Context,
) {

    suspend fun requestLocationSettings(): LocationSettingsResponse {
        // A 5 s interval, a 3 s fastest interval and high-accuracy priority define the settings
        // being checked.
        val request = LocationRequest.Builder(5_000)
            .setMinUpdateIntervalMillis(3_000)
            .setPriority(PRIORITY_HIGH_ACCURACY)
            .build()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .setAlwaysShow(true)
            .build()
        return LocationServices.getSettingsClient(applicationContext)
            .checkLocationSettings(builder)
            .await()
    }

    private companion object
}
