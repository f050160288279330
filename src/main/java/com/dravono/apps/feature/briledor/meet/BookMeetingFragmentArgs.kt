/*
 * Rebuilds the booking screen's navigation arguments from a Bundle. fromBundle reads three
 * required object arguments (target, slot and place) and one optional Int, then builds the data
 * class. Each object argument must be present and non-null, or an IllegalArgumentException is
 * thrown. Callers therefore have to put all three keys into the bundle before navigating.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class BookMeetingFragmentArgs(
  val meetingRequestTarget: MeetingRequestTarget,
  val selectedSlot: Slot,
  val selectedPlace: Place,
  val onSuccessPopUpTo: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookMeetingFragmentArgs {
      // Sets this class's class loader on the bundle so that bundle.get can find the app's own
      // Parcelable classes when it unparcels Slot, Place and the target.
      bundle.setClassLoader(BookMeetingFragmentArgs::class.java.classLoader)
      val __meetingRequestTarget : MeetingRequestTarget?
      if (bundle.containsKey("meetingRequestTarget")) {
        // The check looks at the declared class, not the stored value, so the result is the same
        // on every call. It throws only if the type implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(MeetingRequestTarget::class.java) ||
                  Serializable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
          // The cast is to a nullable type, so a null value passes here and is rejected just
          // below. A value of another type throws ClassCastException.
          __meetingRequestTarget = bundle.get("meetingRequestTarget") as
              MeetingRequestTarget?
        } else {
          throw UnsupportedOperationException(MeetingRequestTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__meetingRequestTarget == null) {
          throw IllegalArgumentException("Argument \"meetingRequestTarget\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"meetingRequestTarget\" is missing and does not have an android:defaultValue")
      }
      // This is the only optional argument. A bundle without the key gives onSuccessPopUpTo = 0
      // instead of an error.
      val __onSuccessPopUpTo : Int
      if (bundle.containsKey("onSuccessPopUpTo")) {
        __onSuccessPopUpTo = bundle.getInt("onSuccessPopUpTo")
      } else {
        __onSuccessPopUpTo = 0
      }
      val __selectedSlot : Slot?
      if (bundle.containsKey("selectedSlot")) {
        if (Parcelable::class.java.isAssignableFrom(Slot::class.java) ||
                  Serializable::class.java.isAssignableFrom(Slot::class.java)) {
          __selectedSlot = bundle.get("selectedSlot") as Slot?
        } else {
          throw UnsupportedOperationException(Slot::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedSlot == null) {
          throw IllegalArgumentException("Argument \"selectedSlot\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSlot\" is missing and does not have an android:defaultValue")
      }
      val __selectedPlace : Place?
      if (bundle.containsKey("selectedPlace")) {
        if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                  Serializable::class.java.isAssignableFrom(Place::class.java)) {
          __selectedPlace = bundle.get("selectedPlace") as Place?
        } else {
          throw UnsupportedOperationException(Place::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedPlace == null) {
          throw IllegalArgumentException("Argument \"selectedPlace\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPlace\" is missing and does not have an android:defaultValue")
      }
      // The arguments are read in a different order from the constructor's, so they are passed by
      // position in constructor order.
      return BookMeetingFragmentArgs(__meetingRequestTarget, __selectedSlot, __selectedPlace,
          __onSuccessPopUpTo)
    }
  }
}
