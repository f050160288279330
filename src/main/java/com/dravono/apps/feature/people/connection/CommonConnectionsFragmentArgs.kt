/*
 * Reads CommonConnectionsFragment's arguments out of a Bundle, requiring a non-null userId and the
 * presence of an eventId key whose value may be null.
 */
package com.dravono.apps.feature.people.connection

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommonConnectionsFragmentArgs(
    val userId: String,
    val eventId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonConnectionsFragmentArgs {
            bundle.setClassLoader(CommonConnectionsFragmentArgs::class.java.classLoader)
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                // A present key holding null is rejected just like a missing key.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return CommonConnectionsFragmentArgs(__userId, __eventId)
        }
    }
}
