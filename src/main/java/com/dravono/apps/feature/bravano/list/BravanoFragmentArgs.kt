/*
 * Carries the four navigation arguments of BravanoFragment and converts them to and from a Bundle
 * under the keys viewId, label, color and listContext. fromBundle throws IllegalArgumentException
 * unless every key is present and the two strings and the list context are non-null. toBundle
 * writes the same keys, so a round trip yields an equal object under the value-based equals and
 * hashCode.
 */
package com.dravono.apps.feature.bravano.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

class BravanoFragmentArgs(
  val viewId: String,
  val label: String,
  val color: Int,
  val listContext: ExhibitorListContext
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("viewId", this.viewId)
    result.putString("label", this.label)
    result.putInt("color", this.color)
    // ExhibitorListContext implements Parcelable, so this branch is the one taken. The
    // Serializable and exception branches matter only if that type stops being Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ExhibitorListContext::class.java)) {
      result.putParcelable("listContext", this.listContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExhibitorListContext::class.java)) {
      result.putSerializable("listContext", this.listContext as Serializable)
    } else {
      throw UnsupportedOperationException(
          ExhibitorListContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as BravanoFragmentArgs

    if (viewId != other.viewId) return false
    if (label != other.label) return false
    if (color != other.color) return false
    // Relies on the data classes' structural equals, so two Event contexts with the same eventId
    // match.
    if (listContext != other.listContext) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the fields in declaration order with multiplier 31. For example, a viewId hashing to 1
    // and a label hashing to 2 give 31*1+2 = 33 before color and listContext are added.
    var result = viewId.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + color.hashCode()
    result = 31 * result + listContext.hashCode()
    return result
  }

  override fun toString(): String {
    return "BravanoFragmentArgs(viewId=$viewId, label=$label, color=$color, listContext=$listContext)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BravanoFragmentArgs {
      // The class loader is set before reading so that the Parcelable list context can be
      // instantiated when the bundle is unparcelled.
      bundle.classLoader = BravanoFragmentArgs::class.java.classLoader
      val __viewId : String?
      if (bundle.containsKey("viewId")) {
        __viewId = bundle.getString("viewId")
        if (__viewId == null) {
          throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
      }
      val __label : String?
      if (bundle.containsKey("label")) {
        __label = bundle.getString("label")
        if (__label == null) {
          throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
      }
      val __color : Int
      if (bundle.containsKey("color")) {
        // getInt returns 0 for a missing key, so containsKey is checked first and absence throws
        // instead of becoming color 0.
        __color = bundle.getInt("color")
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      val __listContext : ExhibitorListContext?
      if (bundle.containsKey("listContext")) {
        if (Parcelable::class.java.isAssignableFrom(ExhibitorListContext::class.java) ||
            Serializable::class.java.isAssignableFrom(ExhibitorListContext::class.java)) {
          // A value of another type under this key fails the cast with ClassCastException rather
          // than IllegalArgumentException.
          __listContext = bundle.get("listContext") as ExhibitorListContext?
        } else {
          throw UnsupportedOperationException(ExhibitorListContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__listContext == null) {
          throw IllegalArgumentException("Argument \"listContext\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listContext\" is missing and does not have an android:defaultValue")
      }
      return BravanoFragmentArgs(__viewId, __label, __color, __listContext)
    }
  }
}
