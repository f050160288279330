/*
 * Navigation arguments for the linked-program screen: an event id and a program id, both required
 * and non-null, rebuilt from a Bundle through the static fromBundle factory.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramLinkedBravanoFragmentArgs(
    val eventId: String, val programId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramLinkedBravanoFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ProgramLinkedBravanoFragmentArgs::class.java.getClassLoader())
            val __eventId : String
            // The eventId check runs before the programId check, so when both keys are missing
            // only the eventId error is thrown.
            if (bundle.containsKey("eventId")) {
                // A key that is present but holds null fails the same way as a missing key.
                __eventId = bundle.getString("eventId")
                    ?: throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __programId : String
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
                    ?: throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both strings were found and non-null.
            return ProgramLinkedBravanoFragmentArgs(__eventId, __programId)
        }
    }
}
