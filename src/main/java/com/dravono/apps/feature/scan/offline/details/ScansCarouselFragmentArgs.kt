/*
 * Holds the navigation arguments for the scans carousel and rebuilds them from a Bundle. Both
 * startPosition and factory are required. fromBundle throws IllegalArgumentException when either
 * key is absent or the factory is null, and UnsupportedOperationException if ScansFragmentFactory
 * is neither Parcelable nor Serializable.
 */
package com.dravono.apps.feature.scan.offline.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ScansCarouselFragmentArgs(
  public val startPosition: Int,
  public val factory: ScansFragmentFactory,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScansCarouselFragmentArgs {
      // Sets the class loader so a custom factory class can be unmarshalled from the bundle.
      bundle.setClassLoader(ScansCarouselFragmentArgs::class.java.classLoader)
      val __startPosition : Int
      // A bundle with startPosition 2 and a factory yields args (2, factory); a missing key is
      // never filled with a default.
      if (bundle.containsKey("startPosition")) {
        __startPosition = bundle.getInt("startPosition")
      } else {
        throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
      }
      val __factory : ScansFragmentFactory?
      if (bundle.containsKey("factory")) {
        // Checks the declared type, not the stored value, so the outcome is the same for every
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(ScansFragmentFactory::class.java) ||
            Serializable::class.java.isAssignableFrom(ScansFragmentFactory::class.java)) {
          __factory = bundle.get("factory") as ScansFragmentFactory?
        } else {
          throw UnsupportedOperationException(ScansFragmentFactory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__factory == null) {
          throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
      }
      return ScansCarouselFragmentArgs(__startPosition, __factory)
    }
  }
}
