/*
 * Computes a fresh LocationStatus on every read of status and caches nothing. It checks device
 * location first, then whether a position provider is installed, then whether a position has been
 * reported.
 */
package locationservice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.dravono.apps.maps.positioning.UserPositionRepository
import com.quadarix.core.QuadaRix
import javax.inject.Inject

/**
 * Reads the current indoor positioning status from the device location settings, the position
 * provider installed in QuadaRix and the last position the provider reported.
 */
class LocationServiceRepository @Inject constructor(
    private val context: Context,
    private val userPositionRepository: UserPositionRepository,
) {

    /**
     * Example: with permission granted, location on and a provider installed but no position yet,
     * the result is Searching. A denied permission gives Unavailable whatever the provider state.
     */
    val status: LocationStatus
        get() = when {
            !isDeviceLocationAvailable() -> LocationStatus.Unavailable
            QuadaRix.getPositionProvider() == null -> LocationStatus.Inactive
            else -> userPositionRepository.getPosition()?.let { LocationStatus.Located(it) }
                ?: LocationStatus.Searching
        }

    private fun isDeviceLocationAvailable(): Boolean {
        // Either the fine or the coarse permission is enough.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        // as? yields null when the service is absent or not a LocationManager, and that counts as
        // unavailable.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return granted && locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
