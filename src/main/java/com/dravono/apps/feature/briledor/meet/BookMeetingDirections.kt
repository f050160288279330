/*
 * Packs the arguments for the book-meeting navigation action. actionBookMeeting wraps a target,
 * slot, place and pop-up-to value in a private NavDirections whose actionId is
 * BrileDorNavIds.actionBookMeeting. Each time arguments is read, a new Bundle is built. Each
 * object goes in as Parcelable when its declared class implements Parcelable, as Serializable when
 * it implements Serializable instead, and otherwise an UnsupportedOperationException is thrown.
 * The keys written here must match the ones the receiving screen reads.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.feature.briledor.BrileDorNavIds
import java.io.Serializable

/**
 * With the private constructor, the companion factory is the only entry point, and nothing here
 * creates an instance.
 */
class BookMeetingDirections private constructor() {
    companion object {
        @JvmOverloads
        fun actionBookMeeting(meetingRequestTarget: MeetingRequestTarget, selectedSlot: Slot, selectedPlace: Place, onSuccessPopUpTo: Int = 0): NavDirections = ActionBookMeeting(meetingRequestTarget, selectedSlot, selectedPlace, onSuccessPopUpTo)
    }

    private data class ActionBookMeeting(
            val meetingRequestTarget: MeetingRequestTarget,
            val selectedSlot: Slot,
            val selectedPlace: Place,
            val onSuccessPopUpTo: Int = 0
    ) : NavDirections {
        override val actionId: Int = BrileDorNavIds.actionBookMeeting

        /**
         * This is a getter rather than a stored value, so every read assembles a separate Bundle
         * from the current fields.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test uses the declared class, not the runtime object, so every call takes the
            // same branch. Parcelable is checked first, so a class that implements both interfaces
            // is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
                result.putParcelable("meetingRequestTarget", this.meetingRequestTarget as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
                result.putSerializable("meetingRequestTarget", this.meetingRequestTarget as Serializable)
            } else {
                throw UnsupportedOperationException(MeetingRequestTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The value is written even when it is the default 0, so the key is always present for
            // the reader.
            result.putInt("onSuccessPopUpTo", this.onSuccessPopUpTo)
            if (Parcelable::class.java.isAssignableFrom(Slot::class.java)) {
                result.putParcelable("selectedSlot", this.selectedSlot as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Slot::class.java)) {
                result.putSerializable("selectedSlot", this.selectedSlot as Serializable)
            } else {
                throw UnsupportedOperationException(Slot::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("selectedPlace", this.selectedPlace as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable("selectedPlace", this.selectedPlace as Serializable)
            } else {
                throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
