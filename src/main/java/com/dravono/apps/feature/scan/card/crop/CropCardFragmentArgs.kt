/*
 * Rebuilds the crop screen's three navigation arguments from a Bundle, checking each key before
 * the data class is built.
 */
package com.dravono.apps.feature.scan.card.crop

import android.os.Bundle
import androidx.navigation.NavArgs

data class CropCardFragmentArgs(

  val cardUri: String,
  val eventId: String?,
  val originalCardUri: String
) : NavArgs {

  companion object {
    @JvmStatic()
    fun fromBundle(bundle: Bundle) : CropCardFragmentArgs {
      bundle.setClassLoader(CropCardFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null fail with different messages, so the exception shows
      // which of the two happened.
      val __cardUri : String?
      if (bundle.containsKey("cardUri")) {
        __cardUri = bundle.getString("cardUri")
        if (__cardUri == null) {
          throw IllegalArgumentException("Argument \"cardUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardUri\" is missing and does not have an android:defaultValue")
      }
      // Unlike cardUri and originalCardUri, eventId accepts a stored null, but its key must still
      // be present or parsing fails.
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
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
      // The two non-null checks above let the nullable locals pass as the constructor's String
      // parameters.
      return CropCardFragmentArgs(__cardUri, __eventId, __originalCardUri)
    }
  }
}
