/*
 * Holds the four arguments of the program filter screen and converts them to and from a Bundle.
 * toBundle writes each field under a key equal to its name, and fromBundle reads the same four
 * keys back. fromBundle throws IllegalArgumentException when any key is absent or any string is
 * null, so a bundle from toBundle always round-trips.
 */
package com.dravono.apps.feature.sessions.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramFilterFragmentArgs(
    val viewId: String,
    val eventId: String,
    val label: String,
    val color: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("viewId", this.viewId)
        __result.putString("eventId", this.eventId)
        __result.putString("label", this.label)
        __result.putInt("color", this.color)
        return __result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramFilterFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = ProgramFilterFragmentArgs::class.java.classLoader
            // Presence and null are checked separately, because a key can be present while holding
            // a null string.
            if (!bundle.containsKey("viewId"))
                throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")

            val _viewId: String? = bundle.getString("viewId")
            if (_viewId == null)
                throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("eventId"))
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")

            val _eventId: String? = bundle.getString("eventId")
            if (_eventId == null)
                throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("label"))
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")

            val _label: String? = bundle.getString("label")
            if (_label == null)
                throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
            // The presence check matters because getInt returns 0 for a missing key, which would
            // pass silently as a color.
            if (!bundle.containsKey("color"))
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")

            // No null check is needed, since getInt returns a primitive int.
            val _color: Int = bundle.getInt("color")
            return ProgramFilterFragmentArgs(_viewId, _eventId, _label, _color)
        }
    }
}
