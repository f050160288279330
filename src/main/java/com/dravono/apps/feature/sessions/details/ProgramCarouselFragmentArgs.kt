/*
 * Passes a carousel start position and a ProgramFragmentFactory as navigation arguments, stored in
 * a Bundle under the keys "startPosition" and "factory". toBundle writes the factory as Parcelable
 * or Serializable, whichever the factory type implements. fromBundle reads both keys back and
 * throws IllegalArgumentException when either key is absent or the factory is null.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class ProgramCarouselFragmentArgs(
  val startPosition: Int,
  val factory: ProgramFragmentFactory

) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("startPosition", this.startPosition)
    // Tests the declared factory class, not the runtime instance, so every call takes the same
    // branch; Parcelable is chosen when the type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
      result.putParcelable("factory", this.factory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
      result.putSerializable("factory", this.factory as Serializable)
    } else {
      throw UnsupportedOperationException("${ProgramFragmentFactory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProgramCarouselFragmentArgs {
      // Sets the class loader so the stored factory class can be resolved when the bundle is
      // unparceled.
      bundle.classLoader = ProgramCarouselFragmentArgs::class.java.classLoader
      val _startPosition: Int
      if (bundle.containsKey("startPosition")) {
        _startPosition = bundle.getInt("startPosition")
      } else {
        throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
      }

      val _factory : ProgramFragmentFactory
      if (bundle.containsKey("factory")) {
        if (!Parcelable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java) && !Serializable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
          throw UnsupportedOperationException("${ProgramFragmentFactory::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        } else {
          // A null value is turned into IllegalArgumentException, while a value of another type
          // fails the cast with ClassCastException.
          _factory = (bundle.get("factory") as ProgramFragmentFactory?) ?: throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
      }

      return ProgramCarouselFragmentArgs(_startPosition, _factory)
    }
  }
}
