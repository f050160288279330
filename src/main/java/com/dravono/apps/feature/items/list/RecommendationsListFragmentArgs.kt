/*
 * Rebuilds the recommendations list arguments from a Bundle into a typed value and throws
 * IllegalArgumentException on any missing or invalid entry.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecommendationsListFragmentArgs(
  val viewId: String,
  val categoryId: String?,
  val eventId: String,
  val isGrid: Boolean,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecommendationsListFragmentArgs {
      // Sets the class loader that the bundle uses when it unpacks its values.
      bundle.classLoader = RecommendationsListFragmentArgs::class.java.classLoader
      val __viewId : String?
      if (bundle.containsKey("viewId")) {
        __viewId = bundle.getString("viewId")
        // viewId must be present and non-null; a null value is rejected even though the key
        // exists.
        if (__viewId == null) {
          throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
        // eventId follows the same rule as viewId: the key must exist and the value must not be
        // null.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __isGrid : Boolean
      if (bundle.containsKey("isGrid")) {
        // The key check comes first because getBoolean would return false for a missing key and
        // hide the error.
        __isGrid = bundle.getBoolean("isGrid")
      } else {
        throw IllegalArgumentException("Required argument \"isGrid\" is missing and does not have an android:defaultValue")
      }
      return RecommendationsListFragmentArgs(__viewId, __categoryId, __eventId, __isGrid)
    }
  }
}
