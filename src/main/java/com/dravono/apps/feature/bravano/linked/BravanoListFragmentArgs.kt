/*
 * Holds the four navigation arguments the linked exhibitor list needs and rebuilds them from a
 * Bundle. fromBundle reads the keys in a fixed order and throws IllegalArgumentException at the
 * first one that is absent. For the three strings, it also throws when the key is present but the
 * value is null. A caller gets either a fully populated instance or an exception.
 */
package com.dravono.apps.feature.bravano.linked

import android.os.Bundle
import androidx.navigation.NavArgs

public data class BravanoListFragmentArgs(
  public val eventId: String,
  public val exhibitorId: String,
  public val color: Int,
  public val label: String
) : NavArgs {
  public override fun toString(): String =
      """LinkedBravanoListFragmentArgs(eventId=$eventId, exhibitorId=$exhibitorId, color=$color, label=$label)"""

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BravanoListFragmentArgs {
      // Set before any read so the bundle unparcels its contents with this class's loader.
      bundle.classLoader = BravanoListFragmentArgs::class.java.classLoader
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __exhibitorId : String?
      if (bundle.containsKey("exhibitorId")) {
        __exhibitorId = bundle.getString("exhibitorId")
        if (__exhibitorId == null) {
          throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
      }
      // An Int cannot be null, so color is only checked for presence.
      val __color : Int
      // getInt returns 0 when the key holds a value of another type, so a mistyped color arrives
      // as 0 instead of failing.
      if (bundle.containsKey("color")) {
        __color = bundle.getInt("color")
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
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
      // Reaching this point means every value passed its checks, so the nullable locals are
      // smart-cast to non-null.
      return BravanoListFragmentArgs(__eventId, __exhibitorId, __color, __label)
    }
  }
}
