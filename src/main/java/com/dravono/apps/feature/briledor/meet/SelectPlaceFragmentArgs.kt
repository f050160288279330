/*
 * Rebuilds the select-place screen's arguments from a navigation Bundle. fromBundle requires
 * meetingRequestTarget and selectedSlot to be present and non-null, and throws
 * IllegalArgumentException otherwise. It takes onSuccessPopUpTo from the bundle, or 0 when that
 * key is absent. The keys match those BookMeetingDirections writes, but there is no selectedPlace
 * here.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectPlaceFragmentArgs(
        val meetingRequestTarget: MeetingRequestTarget,
        val selectedSlot: Slot,
        val onSuccessPopUpTo: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPlaceFragmentArgs {
            // The class loader is set before any read so that stored Parcelable values can be
            // unmarshalled into the app's own classes; without it, reading a custom Parcelable can
            // fail.
            bundle.classLoader = SelectPlaceFragmentArgs::class.java.classLoader
            val __meetingRequestTarget: MeetingRequestTarget?
            if (!bundle.containsKey("meetingRequestTarget")) {
                throw IllegalArgumentException("Required argument \"meetingRequestTarget\" is missing and does not have an android:defaultValue")
            } else {
                // Either interface is accepted because bundle.get returns the stored value
                // whichever put method wrote it. A class that implements neither fails here before
                // the bundle is read.
                if (Parcelable::class.java.isAssignableFrom(MeetingRequestTarget::class.java) || Serializable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
                    // The cast is to a nullable type, so a stored null passes the cast and is
                    // rejected below, while a value of another class throws ClassCastException
                    // here.
                    __meetingRequestTarget = bundle.get("meetingRequestTarget") as MeetingRequestTarget?
                    if (__meetingRequestTarget == null) {
                        throw IllegalArgumentException("Argument \"meetingRequestTarget\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MeetingRequestTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __selectedSlot: Slot?
            if (!bundle.containsKey("selectedSlot")) {
                throw IllegalArgumentException("Required argument \"selectedSlot\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(Slot::class.java) || Serializable::class.java.isAssignableFrom(Slot::class.java)) {
                    __selectedSlot = bundle.get("selectedSlot") as Slot?
                    if (__selectedSlot == null) {
                        throw IllegalArgumentException("Argument \"selectedSlot\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Slot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // This key is optional: a bundle without it gives 0, and one holding 7 gives 7.
            val __onSuccessPopUpTo: Int = if (bundle.containsKey("onSuccessPopUpTo")) {
                bundle.getInt("onSuccessPopUpTo")
            } else {
                0
            }
            // Both required values have passed their null checks by this point, so smart casts let
            // them go in as non-null constructor parameters.
            return SelectPlaceFragmentArgs(__meetingRequestTarget, __selectedSlot, __onSuccessPopUpTo)
        }
    }
}
