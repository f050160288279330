/*
 * Holds the four navigation arguments of the OCR screen and rebuilds them from a Bundle.
 * fromBundle reads the keys in a fixed order and throws IllegalArgumentException at the first key
 * that is missing. cardUri and originalCardUri must also hold non-null values. eventId may be
 * null, but only when its key is present.
 */
package com.dravono.apps.feature.scan.card.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class OCRFragmentArgs(
    val cardUri: String,
    val eventId: String?,
    val fromScan: Boolean,
    val originalCardUri: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OCRFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this module's classes.
            bundle.setClassLoader(OCRFragmentArgs::class.java.classLoader)
            val __cardUri : String?
            if (bundle.containsKey("cardUri")) {
                __cardUri = bundle.getString("cardUri")
                if (__cardUri == null) {
                    throw IllegalArgumentException("Argument \"cardUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardUri\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                // The key must be present even though the value may be null, so a bundle that
                // never put "eventId" throws, while one that put null yields a null eventId.
                __eventId = bundle.getString("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __fromScan : Boolean
            // The key is checked first because getBoolean returns false for an absent key, which
            // would hide a missing argument.
            if (bundle.containsKey("fromScan")) {
                __fromScan = bundle.getBoolean("fromScan")
            } else {
                throw IllegalArgumentException("Required argument \"fromScan\" is missing and does not have an android:defaultValue")
            }
            val __originalCardUri : String?
            if (bundle.containsKey("originalCardUri")) {
                __originalCardUri = bundle.getString("originalCardUri")
                if (__originalCardUri == null) {
                    throw IllegalArgumentException("Argument \"originalCardUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"originalCardUri\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in constructor order: cardUri, eventId, fromScan, originalCardUri.
            return OCRFragmentArgs(__cardUri, __eventId, __fromScan, __originalCardUri)
        }
    }
}
