/*
 * Carries the four navigation arguments (viewId, eventId, label, color) for the playlist screen
 * and converts them to and from a Bundle. toBundle writes each field under a fixed string key, and
 * fromBundle reads the same keys back, throwing IllegalArgumentException when any key is absent or
 * a string value is null. The key strings in both methods must match for a round trip to succeed.
 */
package com.dravono.apps.feature.sessions.playlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramPlaylistFragmentArgs(
    val viewId: String,
    val eventId: String,
    val label: String,
    val color: Int
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        // Each key written here is required by fromBundle, so dropping any put makes fromBundle
        // fail on the resulting Bundle.
        val result = Bundle()
        result.putString("viewId", this.viewId)
        result.putString("eventId", this.eventId)
        result.putString("label", this.label)
        result.putInt("color", this.color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramPlaylistFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ProgramPlaylistFragmentArgs::class.java.classLoader
            // Each string argument fails in two distinct ways: a missing key and a key present
            // with a null value throw different messages.
            val __viewId : String?
            if (bundle.containsKey("viewId")) {
                __viewId = bundle.getString("viewId")
                if (__viewId == null) {
                    throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            // The color check differs from the string checks: getInt returns a primitive, so only
            // the key's presence is verified and no null check is possible.
            val __color : Int
            if (bundle.containsKey("color")) {
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            return ProgramPlaylistFragmentArgs(__viewId, __eventId, __label, __color)
        }
    }
}
