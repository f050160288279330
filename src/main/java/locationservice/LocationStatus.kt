package locationservice

import com.quadarix.core.MPPoint

/**
 * Indoor positioning status as the map's location button shows it: the device gives no location
 * (Unavailable), no position provider runs (Inactive), the provider runs without a fix yet
 * (Searching), or the user's position is known (Located).
 */
sealed class LocationStatus {
    object Unavailable : LocationStatus()
    object Inactive : LocationStatus()
    object Searching : LocationStatus()
    data class Located(val point: MPPoint) : LocationStatus()
}
