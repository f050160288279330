package com.dravono.apps.maps.positioning

import com.google.android.gms.common.api.ResolvableApiException
import javax.inject.Inject

class LocationSettingsChecker @Inject constructor(
    private val locationSettingsRepository: LocationSettingsRepository,
) {

    /**
     * A resolvable failure returns the intent that lets the user fix the settings. Any other
     * throwable maps to Unresolvable.
     */
    suspend fun checkLocationSettings(): SettingsResult {
        try {
            val response = locationSettingsRepository.requestLocationSettings()
            return SettingsResult.Success(response)
        } catch (exception: ResolvableApiException) {
            return SettingsResult.RecoverableError(exception.resolution)
        } catch (throwable: Throwable) {
            // Ignore
        }
        return SettingsResult.Unresolvable
    }
}
