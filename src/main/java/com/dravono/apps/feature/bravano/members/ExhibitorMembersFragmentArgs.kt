/*
 * Holds the three required string arguments of the exhibitor members screen and converts them to
 * and from a Bundle. toBundle and fromBundle use the same keys, "exhibitorId", "eventId" and
 * "title", so an args object written by one can be read back by the other. fromBundle accepts no
 * defaults: any missing key or null value makes it throw.
 */
package com.dravono.apps.feature.bravano.members

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class ExhibitorMembersFragmentArgs(
  val exhibitorId: String,
  val eventId: String,
  val title: String,
) : NavArgs {
  @Suppress("CyclomaticComplexMethod", "LongMethod")
  @SuppressLint("RestrictedApi")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("exhibitorId", this.exhibitorId)
    __result.putString("eventId", this.eventId)
    __result.putString("title", this.title)
    return __result
  }

  public companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    public fun fromBundle(bundle: Bundle): ExhibitorMembersFragmentArgs {
      // The bundle's class loader is set to this class's loader before any values are read from
      // it.
      bundle.classLoader = ExhibitorMembersFragmentArgs::class.java.classLoader
      val __exhibitorId : String
      // An absent key and a key stored with a null value fail with different messages, which shows
      // the caller which of the two went wrong.
      if (bundle.containsKey("exhibitorId")) {
        __exhibitorId = bundle.getString("exhibitorId") ?: throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId") ?: throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in the constructor order of exhibitorId, eventId and title, the same
      // order toBundle writes them.
      return ExhibitorMembersFragmentArgs(__exhibitorId, __eventId, __title)
    }
  }
}
