/*
 * Carries the scan switcher screen's arguments to and from a Bundle: the current ScanMode, the
 * AvailableScanModes, and an optional event name and id. toBundle writes every field under a fixed
 * key, and fromBundle reads the same keys back, so a Bundle made by toBundle rebuilds an equal
 * instance. equals, hashCode and toString cover the same four fields.
 */
package com.dravono.apps.feature.scan.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ScanMode
import java.io.Serializable

class ScanSwitcherFragmentArgs(
  public val mode: ScanMode,
  public val availableModes: AvailableScanModes,
  public val eventName: String?,
  public val eventId: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is chosen over Serializable when a type supports both. The check depends only on
    // the class, so each call takes the same branch, and a type with neither makes toBundle throw.
    if (Parcelable::class.java.isAssignableFrom(ScanMode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScanMode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable)
    } else {
      throw UnsupportedOperationException(ScanMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AvailableScanModes::class.java)) {
      result.putParcelable("availableModes", this.availableModes as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AvailableScanModes::class.java)) {
      result.putSerializable("availableModes", this.availableModes as Serializable)
    } else {
      throw UnsupportedOperationException(AvailableScanModes::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Null event values are still stored under their keys, which fromBundle needs because it
    // requires every key to be present.
    result.putString("eventName", this.eventName)
    result.putString("eventId", this.eventId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScanSwitcherFragmentArgs) return false
    if (this.mode != other.mode) return false
    if (this.availableModes != other.availableModes) return false
    if (this.eventName != other.eventName) return false
    if (this.eventId != other.eventId) return false
    return true
  }

  /**
   * Uses the same 31-multiplier fold in the same field order as equals, with 0 for null event
   * fields.
   */
  override fun hashCode(): Int {
    var result = mode.hashCode()
    result = 31 * result + availableModes.hashCode()
    result = 31 * result + (eventName?.hashCode() ?: 0)
    result = 31 * result + (eventId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ScanSwitcherFragmentArgs(mode=$mode, availableModes=$availableModes, eventName=$eventName, eventId=$eventId)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScanSwitcherFragmentArgs {
      // The class loader is set before any get so that custom Parcelable or Serializable values in
      // the Bundle can be resolved against this app's classes.
      bundle.setClassLoader(ScanSwitcherFragmentArgs::class.java.classLoader)
      val __mode : ScanMode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(ScanMode::class.java) ||
            Serializable::class.java.isAssignableFrom(ScanMode::class.java)) {
          // A value of another type under "mode" fails this cast with a ClassCastException. A
          // stored null passes the cast and is rejected just below.
          __mode = bundle.get("mode") as ScanMode?
        } else {
          throw UnsupportedOperationException(ScanMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mode == null) {
          throw IllegalArgumentException("""Argument "mode" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      val __availableModes : AvailableScanModes?
      if (bundle.containsKey("availableModes")) {
        if (Parcelable::class.java.isAssignableFrom(AvailableScanModes::class.java) ||
            Serializable::class.java.isAssignableFrom(AvailableScanModes::class.java)) {
          __availableModes = bundle.get("availableModes") as AvailableScanModes?
        } else {
          throw UnsupportedOperationException(AvailableScanModes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__availableModes == null) {
          throw IllegalArgumentException("""Argument "availableModes" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availableModes\" is missing and does not have an android:defaultValue")
      }
      // Event fields may hold null, but their keys must exist, so a Bundle lacking "eventName"
      // throws here even though the property is nullable.
      val __eventName : String?
      if (bundle.containsKey("eventName")) {
        __eventName = bundle.getString("eventName")
      } else {
        throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      // Reaching this point means mode and availableModes were checked non-null, so they are
      // passed on as non-null values.
      return ScanSwitcherFragmentArgs(__mode, __availableModes, __eventName, __eventId)
    }
  }
}
