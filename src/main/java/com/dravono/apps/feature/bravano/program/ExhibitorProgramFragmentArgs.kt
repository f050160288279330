/*
 * Turns a navigation Bundle into the three required arguments for the exhibitor program screen.
 * Each key must be present and non-null, or fromBundle throws IllegalArgumentException naming the
 * argument, so a caller never gets a partly filled instance.
 */
package com.dravono.apps.feature.bravano.program

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.io.Serializable

data class ExhibitorProgramFragmentArgs(
  val exhibitorId: String,
  val eventId: String,
  val programFormat: ProgramFormat
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExhibitorProgramFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal programFormat, a class from this app,
      // when it is read below.
      bundle.setClassLoader(ExhibitorProgramFragmentArgs::class.java.classLoader)
      val __exhibitorId : String?
      if (bundle.containsKey("exhibitorId")) {
        __exhibitorId = bundle.getString("exhibitorId")
        if (__exhibitorId == null) {
          throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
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
      val __programFormat : ProgramFormat?
      if (bundle.containsKey("programFormat")) {
        // The check is on the declared type, not on the stored value, and an enum ProgramFormat
        // would pass it because Kotlin enums are Serializable. If the stored value has another
        // type, the cast below throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(ProgramFormat::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgramFormat::class.java)) {
          __programFormat = bundle.get("programFormat") as ProgramFormat?
        } else {
          throw UnsupportedOperationException(ProgramFormat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__programFormat == null) {
          throw IllegalArgumentException("Argument \"programFormat\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programFormat\" is missing and does not have an android:defaultValue")
      }
      return ExhibitorProgramFragmentArgs(__exhibitorId, __eventId, __programFormat)
    }
  }
}
