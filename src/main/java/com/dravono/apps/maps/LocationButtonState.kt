/*
 * Closed set of five singleton states, stored as locationButtonState in
 * MapState.MapWithBoundaries.
 */
package com.dravono.apps.maps

sealed class LocationButtonState {

    object HiddenState : LocationButtonState()

    object VisibleState : LocationButtonState()

    object DisabledState : LocationButtonState()

    object LoadingButtonState : LocationButtonState()

    object ActiveState : LocationButtonState()
}
