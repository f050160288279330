/*
 * Outcome of a location settings check: success with its response, a resolvable error with its
 * PendingIntent, or unresolvable.
 */
package com.dravono.apps.maps.positioning

import android.app.PendingIntent
import com.google.android.gms.location.LocationSettingsResponse

sealed class SettingsResult {
    object Unresolvable : SettingsResult()
    data class RecoverableError(val resolution: PendingIntent) : SettingsResult()
    data class Success(val response: LocationSettingsResponse) : SettingsResult()
}
