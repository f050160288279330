/*
 * One-off messages for the directions picker: either a chosen route with both named endpoints, or
 * a string resource to show.
 */
package com.dravono.apps.maps.route

import androidx.annotation.StringRes
import com.quadarix.core.MPRoute

sealed class DirectionsPickerEvent {
    data class ShowRoute(
        val fromLocation: PointWithName,
        val toLocation: PointWithName,
        val route: MPRoute,
    ) : DirectionsPickerEvent()

    data class ShowSnackBar(@StringRes val messageRes: Int) : DirectionsPickerEvent()
}
