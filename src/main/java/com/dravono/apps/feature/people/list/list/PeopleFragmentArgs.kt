/*
 * Carries the five arguments of the people screen through a Bundle. toBundle stores each value
 * under its property name, and fromBundle reads the same keys back. Because this is a data class,
 * the pair round-trips: fromBundle(args.toBundle()) equals args. The four strings must be present
 * and non-null, while color only has to be present.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All five properties are required, and none has a default.
 */
data class PeopleFragmentArgs(
    val viewId: String,
    val eventId: String,
    val eventName: String,
    val label : String,
    val color : Int
) : NavArgs {
    /**
     * The keys here must match those read in fromBundle; renaming a key on one side only makes
     * fromBundle throw for a missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("viewId", this.viewId)
        result.putString("eventId", this.eventId)
        result.putString("eventName", this.eventName)
        result.putString("label", this.label)
        result.putInt("color", this.color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleFragmentArgs {
            // Set before any read so that unparcelling uses this app's class loader.
            bundle.classLoader = PeopleFragmentArgs::class.java.classLoader
            // Each string goes through the same two checks: an absent key and a key stored with
            // null fail with different IllegalArgumentException messages.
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
            val __eventName : String?
            if (bundle.containsKey("eventName")) {
                __eventName = bundle.getString("eventName")
                if (__eventName == null) {
                    throw IllegalArgumentException("Argument \"eventName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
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
            // An Int cannot be null, so only presence is checked; Bundle.getInt returns 0 when the
            // key holds a value of another type.
            val __color : Int
            if (bundle.containsKey("color")) {
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            // The argument order matches the constructor: viewId, eventId, eventName, label,
            // color.
            return PeopleFragmentArgs(__viewId, __eventId, __eventName, __label, __color)
        }
    }
}
