/*
 * Rebuilds the five arguments of the exhibitor products screen from a navigation Bundle, such as
 * the one ExhibitorProductsFragmentDirections writes. Every key must be present or fromBundle
 * throws IllegalArgumentException. exhibitorId, categoryName and eventId must also be non-null,
 * while rootCategoryId and categoryId accept a stored null.
 */
package com.dravono.apps.feature.bravano.products

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ExhibitorProductsFragmentArgs(
    val exhibitorId: String,
    val rootCategoryId: String?,
    val categoryId: String?,
    val categoryName: String,
    val eventId: String): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorProductsFragmentArgs {
            // Set before any read so the bundle unparcels its values with this class's loader.
            bundle.classLoader = ExhibitorProductsFragmentArgs::class.java.classLoader
            val __exhibitorId : String
            if (bundle.containsKey("exhibitorId")) {
                // An explicit null stored under this key fails here, unlike the two category ids.
                __exhibitorId = bundle.getString("exhibitorId") ?:
                        throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
            }
            val __rootCategoryId : String?
            if (bundle.containsKey("rootCategoryId")) {
                // A key that is present with a null value yields null. For example, actionProducts
                // with rootCategoryId null still writes the key, so this returns null rather than
                // throwing.
                __rootCategoryId = bundle.getString("rootCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"rootCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName") ?:
                        throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId") ?:
                        throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            // The order matches the constructor: exhibitor, root category, category, name, event.
            return ExhibitorProductsFragmentArgs(__exhibitorId, __rootCategoryId, __categoryId, __categoryName, __eventId)
        }
    }
}
