/*
 * Reads the three required string arguments for the linked program list from a navigation Bundle
 * into one typed value.
 */
package com.dravono.apps.feature.sessions.linked

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkedProgramListFragmentArgs(
    val programId: String,
    val label: String,
    val eventId: String
) : NavArgs {

    companion object {
        /**
         * Checks programId, label and eventId in that order and throws IllegalArgumentException at
         * the first one that is absent or null. Each case has its own message, so a partly filled
         * bundle never produces an instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedProgramListFragmentArgs {
            // Set before any value is read, so the bundle unparcels with this class's loader.
            bundle.setClassLoader(LinkedProgramListFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("programId")) {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            val programId = bundle.getString("programId")
                ?: throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("label")) {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            val label = bundle.getString("label")
                ?: throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("eventId")) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val eventId = bundle.getString("eventId")
                ?: throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
            return LinkedProgramListFragmentArgs(programId, label, eventId)
        }
    }
}
