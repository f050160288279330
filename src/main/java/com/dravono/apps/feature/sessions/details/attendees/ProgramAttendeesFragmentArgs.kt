/*
 * Holds the two required navigation arguments of the attendees screen and rebuilds them from a
 * fragment's bundle.
 */
package com.dravono.apps.feature.sessions.details.attendees

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramAttendeesFragmentArgs(val programId: String, val eventId: String): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramAttendeesFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = ProgramAttendeesFragmentArgs::class.java.classLoader
            // Each key must be present and hold a non-null string, or IllegalArgumentException is
            // thrown; programId is checked first, so a bundle missing both keys reports programId.
            if (!bundle.containsKey("programId")) {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            val programId = bundle.getString("programId") ?: throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("eventId")) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val eventId = bundle.getString("eventId") ?: throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
            return ProgramAttendeesFragmentArgs(programId, eventId)
        }
    }
}
