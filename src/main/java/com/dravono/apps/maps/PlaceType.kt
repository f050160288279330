/*
 * Two place kinds, each given its own error title by the details binder.
 */
package com.dravono.apps.maps

enum class PlaceType {
    Exhibitor,
    Location;
}
