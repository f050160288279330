/*
 * Holds the slot picker's arguments and converts them to and from a Bundle under the keys
 * requestParams and onSuccessPopUpTo. toBundle writes requestParams as Parcelable or Serializable,
 * depending on its declared class. fromBundle reverses this: it requires requestParams and
 * defaults onSuccessPopUpTo to 0. A bundle produced by toBundle therefore reads back as an equal
 * value.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

internal data class SelectSlotFragmentArgs(
  val requestParams: MeetingRequestParams,
  val onSuccessPopUpTo: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
      result.putParcelable("requestParams", this.requestParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
      result.putSerializable("requestParams", this.requestParams as Serializable)
    } else {
      throw UnsupportedOperationException(MeetingRequestParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("onSuccessPopUpTo", this.onSuccessPopUpTo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectSlotFragmentArgs {
      // The class loader is set before reading so the custom parcelable or serializable type can
      // be resolved when the bundle is unparcelled.
      bundle.setClassLoader(SelectSlotFragmentArgs::class.java.classLoader)
      val __requestParams : MeetingRequestParams?
      if (bundle.containsKey("requestParams")) {
        if (Parcelable::class.java.isAssignableFrom(MeetingRequestParams::class.java) ||
            Serializable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
          // The value is read untyped and then cast, so a value of some other type under this key
          // fails with a ClassCastException.
          __requestParams = bundle.get("requestParams") as MeetingRequestParams?
        } else {
          throw UnsupportedOperationException(MeetingRequestParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, the same as a missing key below.
        if (__requestParams == null) {
          throw IllegalArgumentException("Argument \"requestParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requestParams\" is missing and does not have an android:defaultValue")
      }
      val __onSuccessPopUpTo : Int
      if (bundle.containsKey("onSuccessPopUpTo")) {
        __onSuccessPopUpTo = bundle.getInt("onSuccessPopUpTo")
      } else {
        // A missing key gives 0, matching the constructor default.
        __onSuccessPopUpTo = 0
      }
      return SelectSlotFragmentArgs(__requestParams, __onSuccessPopUpTo)
    }
  }
}
