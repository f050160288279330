/*
 * Reads the three required string arguments for the speakers screen from a Bundle. fromBundle
 * checks programId, eventId and title in that order and throws IllegalArgumentException at the
 * first one that is absent or holds null, so a returned instance always has all three values.
 */
package com.dravono.apps.feature.sessions.details.speakers

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProgramSpeakersFragmentArgs(
    val programId: String,
    val eventId: String,
    val title: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramSpeakersFragmentArgs {
            // Sets the class loader on the bundle before any value is read, so unparceling uses
            // this class's loader.
            bundle.setClassLoader(ProgramSpeakersFragmentArgs::class.java.classLoader)
            val __programId: String
            if (bundle.containsKey("programId")) {
                // A key that is present but holds null fails with a different message than a
                // missing key.
                __programId = bundle.getString("programId") ?: throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            val __eventId: String
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId") ?: throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __title: String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in constructor order: program, event, title.
            return ProgramSpeakersFragmentArgs(__programId, __eventId, __title)
        }
    }
}
