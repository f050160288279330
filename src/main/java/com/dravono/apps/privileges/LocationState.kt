/*
 * Events LocationViewModel posts; ShowLocationServiceDialog carries the resolution PendingIntent
 * from a recoverable settings check.
 */
package com.dravono.apps.privileges

import android.app.PendingIntent

sealed class LocationState {
    object RequestPermission: LocationState()
    object NoAccess: LocationState()
    data class ShowLocationServiceDialog(val resolution: PendingIntent): LocationState()
    object PermissionsBlocked: LocationState()
    object CheckingSettings: LocationState()
}
