/*
 * Packs the rating screen's two required arguments, the rating data and an event id, into a Bundle
 * and restores them from one. toBundle writes them under the keys "data" and "eventId", and
 * fromBundle reads those same keys back, so the key strings in both methods must stay in step.
 * fromBundle throws IllegalArgumentException when either key is absent or holds null.
 */
package com.dravono.apps.feature.sessions.rate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class SessionRateFragmentArgs(
  public val data: RateSessionData,
  public val eventId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The checks test the class, not the value: Parcelable is chosen when RateSessionData
    // implements both interfaces, and the else branch throws when it implements neither.
    if (Parcelable::class.java.isAssignableFrom(RateSessionData::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RateSessionData::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(RateSessionData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("eventId", this.eventId)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SessionRateFragmentArgs) return false
    if (data != other.data) return false
    if (eventId != other.eventId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = data.hashCode()
    // Combines both fields with the usual multiplier 31, so instances that equals treats as equal
    // also share a hash.
    result = 31 * result + eventId.hashCode()
    return result
  }

  public override fun toString(): String = "SessionRateFragmentArgs(data=$data, eventId=$eventId)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SessionRateFragmentArgs {
      // Sets the class loader before any read so the data object can be unpacked with this
      // module's classes.
      bundle.setClassLoader(SessionRateFragmentArgs::class.java.getClassLoader())
      val __data : RateSessionData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(RateSessionData::class.java) ||
            Serializable::class.java.isAssignableFrom(RateSessionData::class.java)) {
          // bundle.get returns an untyped object, so a stored value of another type fails here
          // with ClassCastException rather than IllegalArgumentException.
          __data = bundle.get("data") as RateSessionData?
        } else {
          throw UnsupportedOperationException(RateSessionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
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
      return SessionRateFragmentArgs(__data, __eventId)
    }
  }
}
