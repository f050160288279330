/*
 * Packs the participant picker's request params and its pop-up target into the navigation action
 * that opens slot selection. actionSelectSlot wraps both in a private ActionSelectSlot. Its
 * arguments getter builds a new Bundle on each read, storing the params as Parcelable or
 * Serializable according to which interface MeetingRequestParams implements.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import java.io.Serializable

/**
 * Navigation from the participant picker, in the form Safe Args generates (like
 * SelectSlotDirections). Internal, like MeetingRequestParams that it carries.
 */
internal class SelectParticipantsFragmentDirections private constructor() {
  public companion object {
    /**
     * The return type is NavDirections, so callers see only the action id and the bundle, never
     * the private data class.
     */
    public fun actionSelectSlot(
        meetingRequestParams: MeetingRequestParams,
        onSuccessPopUpTo: Int = 0,
    ): NavDirections = ActionSelectSlot(meetingRequestParams, onSuccessPopUpTo)
  }

  private data class ActionSelectSlot(
    public val meetingRequestParams: MeetingRequestParams,
    public val onSuccessPopUpTo: Int = 0,
  ) : NavDirections {
    /**
     * Navigation picks the destination by this id, and the arguments bundle below travels with it.
     */
    public override val actionId: Int = R.id.actionSelectSlot

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is the one SelectSlotFragmentArgs.fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
          result.putParcelable("requestParams", this.meetingRequestParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
          result.putSerializable("requestParams", this.meetingRequestParams as Serializable)
        } else {
          throw UnsupportedOperationException(MeetingRequestParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // onSuccessPopUpTo is written even when it is 0, so the bundle always holds this key.
        result.putInt("onSuccessPopUpTo", this.onSuccessPopUpTo)
        return result
      }
  }
}
