/*
 * Builds the navigation action from slot selection to place selection. It packs a target, a Slot
 * and a pop-up destination into a Bundle under fixed keys. The companion factory is the only way
 * to get an instance, because the constructor is private. The factory returns a private data class
 * whose actionId comes from BrileDorNavIds and whose arguments Bundle is rebuilt on every read.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.feature.briledor.BrileDorNavIds
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.Slot
import java.io.Serializable

class SelectSlotDirections private constructor() {
  public companion object {
    public fun actionSelectPlace(
        meetingRequestTarget: MeetingRequestTarget,
        selectedSlot: Slot,
        onSuccessPopUpTo: Int,
    ): NavDirections = ActionSelectPlace(meetingRequestTarget, selectedSlot, onSuccessPopUpTo)
  }

  private data class ActionSelectPlace(
    public val meetingRequestTarget: MeetingRequestTarget,
    public val selectedSlot: Slot,
    public val onSuccessPopUpTo: Int,
  ) : NavDirections {
    public override val actionId: Int = BrileDorNavIds.actionSelectPlace

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The choice between Parcelable and Serializable is made by checking the declared class,
        // not the runtime object. If MeetingRequestTarget is neither, reading arguments throws
        // instead of silently leaving out the value.
        if (Parcelable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
          result.putParcelable("meetingRequestTarget", this.meetingRequestTarget as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeetingRequestTarget::class.java)) {
          result.putSerializable("meetingRequestTarget",
              this.meetingRequestTarget as Serializable)
        } else {
          throw UnsupportedOperationException(MeetingRequestTarget::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Slot::class.java)) {
          result.putParcelable("selectedSlot", this.selectedSlot as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Slot::class.java)) {
          result.putSerializable("selectedSlot", this.selectedSlot as Serializable)
        } else {
          throw UnsupportedOperationException(Slot::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written as given with no fallback, while SelectSlotFragmentArgs reads a missing value
        // back as 0.
        result.putInt("onSuccessPopUpTo", this.onSuccessPopUpTo)
        return result
      }
  }
}
