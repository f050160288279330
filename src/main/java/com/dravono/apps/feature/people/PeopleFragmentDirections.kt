/*
 * Builds the navigation requests that leave the people screen. Each companion factory wraps its
 * arguments in a private data class. That class gives the action id and packs the values into a
 * new Bundle each time its arguments are read. Callers only see NavDirections, so the concrete
 * classes and their Bundle keys stay out of sight. Object arguments go in as Parcelable or
 * Serializable, whichever their class implements, and this is checked when the Bundle is built,
 * not when the direction is created.
 */
package com.dravono.apps.feature.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.feature.people.connection.MeetingSlotsWithPerson
import com.dravono.apps.feature.people.mask.ProfileMask
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being instantiated, so the companion
 * factories are the only way in.
 */
class PeopleFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal userId and eventId compare equal.
   */
  private data class ActionCommonConnections(
    val userId: String,
    val eventId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionCommonConnections

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing a returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putString("userId", this.userId)
        // A null eventId is still written, so the key exists and holds null.
        result.putString("eventId", this.eventId)
        return result
      }
  }

  private data class ActionEditCompany(
    val company: Company?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionEditCompany

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared Company class, not on the value, so a null company still
        // takes this branch and is stored as null. If Company implemented neither interface, the
        // exception would come from reading arguments, not from building the direction.
        if (Parcelable::class.java.isAssignableFrom(Company::class.java)) {
          result.putParcelable("company", this.company as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Company::class.java)) {
          result.putSerializable("company", this.company as Serializable?)
        } else {
          throw UnsupportedOperationException(Company::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMaskedProfile(
    val userProfile: ProfileMask,
    val eventProfile: ProfileMask,
  ) : NavDirections {
    override val actionId: Int = R.id.actionMaskedProfile

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same class-level test, repeated once per key, and both profiles share the
        // type, so both always take the same branch.
        if (Parcelable::class.java.isAssignableFrom(ProfileMask::class.java)) {
          // The cast is non-null because both profiles are required, unlike the nullable company
          // and slots.
          result.putParcelable("userProfile", this.userProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileMask::class.java)) {
          result.putSerializable("userProfile", this.userProfile as Serializable)
        } else {
          throw UnsupportedOperationException(ProfileMask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ProfileMask::class.java)) {
          result.putParcelable("eventProfile", this.eventProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileMask::class.java)) {
          result.putSerializable("eventProfile", this.eventProfile as Serializable)
        } else {
          throw UnsupportedOperationException(ProfileMask::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionRequestConnection(
    val userId: String,
    val userName: String,
    val eventId: String?,
    val slots: MeetingSlotsWithPerson?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionRequestConnection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The three strings go in under their own names, and only slots needs the Parcelable or
        // Serializable choice.
        result.putString("userId", this.userId)
        result.putString("userName", this.userName)
        result.putString("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(MeetingSlotsWithPerson::class.java)) {
          // The nullable cast lets a missing slots value be stored as null under "slots".
          result.putParcelable("slots", this.slots as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MeetingSlotsWithPerson::class.java)) {
          result.putSerializable("slots", this.slots as Serializable?)
        } else {
          throw UnsupportedOperationException(MeetingSlotsWithPerson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionCommonConnections(userId: String, eventId: String?): NavDirections =
        ActionCommonConnections(userId, eventId)

    public fun actionEditCompany(company: Company?): NavDirections = ActionEditCompany(company)

    /**
     * The library class carries only the action id, with an empty arguments Bundle.
     */
    public fun actionNoArguments(): NavDirections =
        androidx.navigation.ActionOnlyNavDirections(R.id.actionNoArguments)

    public fun actionMaskedProfile(userProfile: ProfileMask, eventProfile: ProfileMask):
        NavDirections = ActionMaskedProfile(userProfile, eventProfile)

    public fun actionRequestConnection(
      userId: String,
      userName: String,
      eventId: String?,
      slots: MeetingSlotsWithPerson?,
    ): NavDirections = ActionRequestConnection(userId, userName, eventId, slots)

    public fun actionNoArgumentsAlt(): NavDirections =
        androidx.navigation.ActionOnlyNavDirections(R.id.actionNoArgumentsAlt)
  }
}
