/*
 * Rebuilds the two required string arguments of the online people list from a Bundle, failing with
 * IllegalArgumentException when a key is absent or holds null.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnlinePeopleListFragmentArgs(
    val eventId: String,
    val viewId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePeopleListFragmentArgs {
            // Set before any read so the Bundle unparcels its contents with this app's class
            // loader.
            bundle.classLoader = OnlinePeopleListFragmentArgs::class.java.classLoader
            // containsKey is checked first so that an absent key and a key stored with a null
            // value fail with different messages.
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __viewId : String?
            if (bundle.containsKey("viewId")) {
                __viewId = bundle.getString("viewId")
                if (__viewId == null) {
                    throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
            }
            // Constructor order is eventId, then viewId.
            return OnlinePeopleListFragmentArgs(__eventId, __viewId)
        }
    }
}
