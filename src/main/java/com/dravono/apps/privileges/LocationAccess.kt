/*
 * Levels of location access, most to least, returned by LocationAccessResolver.
 */
package com.dravono.apps.privileges

enum class LocationAccess {
    FOREGROUND_AND_BACKGROUND,
    FOREGROUND,
    NONE
}
