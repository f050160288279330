/*
 * Receives the id of the location row the user tapped.
 */
package com.dravono.apps.feature.bravano.places

interface LocationCallback {
    fun onLocationSelected(locationId: String)
}
