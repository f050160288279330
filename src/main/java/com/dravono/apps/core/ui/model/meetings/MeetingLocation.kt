/*
 * Marks a place text as physical or virtual, and both subtypes share the text property.
 */
package com.dravono.apps.core.ui.model.meetings

sealed class MeetingLocation {
    abstract val text: String

    data class PhysicalLocation(override val text: String) : MeetingLocation()

    data class VirtualLocation(override val text: String) : MeetingLocation()
}
