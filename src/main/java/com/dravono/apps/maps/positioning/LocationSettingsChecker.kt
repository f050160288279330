package com.dravono.apps.maps.positioning

import com.google.android.gms.common.api.ResolvableApiException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class LocationSettingsChecker @Inject constructor(
    private val locationSettingsRepository: LocationSettingsRepository,
) {

    /**
     * A resolvable failure returns the intent that lets the user fix the settings. Cancellation
     * propagates; any other throwable maps to Unresolvable.
     */
    suspend fun checkLocationSettings(): SettingsResult {
        try {
            val response = locationSettingsRepository.requestLocationSettings()
            return SettingsResult.Success(response)
        } catch (exception: ResolvableApiException) {
            return SettingsResult.RecoverableError(exception.resolution)
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            // Ignore
        }
        return SettingsResult.Unresolvable
    }
}
