/*
 * Represents a location as virtual or physical, each with text; only physical adds a redirection
 * flag.
 */
package com.dravono.apps.feature.meetings

sealed class Location {
    abstract val text: String

    data class VirtualLocation(override val text: String) : Location()

    data class PhysicalLocation(
            override val text: String,
            val withRedirection: Boolean
    ) : Location()
}
