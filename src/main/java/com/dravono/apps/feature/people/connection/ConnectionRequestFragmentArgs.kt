/*
 * Rebuilds the connection-request screen's navigation arguments from a Bundle. fromBundle reads
 * userId, userName, eventId and slots in that order and throws IllegalArgumentException at the
 * first key that is absent. userId and userName must also hold non-null values. eventId and slots
 * may hold null, but their keys must still be present.
 */
package com.dravono.apps.feature.people.connection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConnectionRequestFragmentArgs(
    val userId: String,
    val userName: String,
    val eventId: String?,
    val slots: MeetingSlotsWithPerson?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionRequestFragmentArgs {
            // Sets the class loader before any read so the bundle can unmarshal a custom
            // Parcelable stored under "slots".
            bundle.classLoader = ConnectionRequestFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userName : String?
            if (bundle.containsKey("userName")) {
                __userName = bundle.getString("userName")
                if (__userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle mapping "eventId" to null yields args with a null eventId,
            // while a bundle without the key throws.
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val v_slots : MeetingSlotsWithPerson?
            if (bundle.containsKey("slots")) {
                // The check depends only on the class, not on the bundle, so once "slots" is
                // present it gives the same outcome on every call.
                if (Parcelable::class.java.isAssignableFrom(MeetingSlotsWithPerson::class.java) || Serializable::class.java.isAssignableFrom(MeetingSlotsWithPerson::class.java)) {
                    // A value of some other type stored under "slots" fails this cast with a
                    // ClassCastException.
                    v_slots = bundle.get("slots") as MeetingSlotsWithPerson?
                } else {
                    throw UnsupportedOperationException(MeetingSlotsWithPerson::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"slots\" is missing and does not have an android:defaultValue")
            }
            return ConnectionRequestFragmentArgs(__userId, __userName, __eventId, v_slots)
        }
    }
}
