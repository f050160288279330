/*
 * Holds the carousel's start position and page factory, and converts them to and from an Android
 * Bundle under the keys "startPosition" and "fragmentFactory". toBundle and fromBundle are
 * inverses. The factory is stored as Parcelable or Serializable, depending on which interface its
 * class implements. It is read back with an untyped get and a cast. Equality and hashing cover
 * both fields, so two instances with the same values compare equal.
 */
package com.dravono.apps.feature.bravano

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class BravanoCarouselFragmentArgs(
  val startPosition: Int,
  val fragmentFactory: ExhibitorFragmentFactory
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("startPosition", this.startPosition)
    // The check is on the declared class, not the runtime object, so every instance takes the same
    // branch; Parcelable wins if both interfaces are implemented.
    if (Parcelable::class.java.isAssignableFrom(ExhibitorFragmentFactory::class.java)) {
      result.putParcelable("fragmentFactory", this.fragmentFactory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExhibitorFragmentFactory::class.java)) {
      result.putSerializable("fragmentFactory", this.fragmentFactory as Serializable)
    } else {
      throw UnsupportedOperationException(ExhibitorFragmentFactory::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as BravanoCarouselFragmentArgs

    if (startPosition != other.startPosition) return false
    if (fragmentFactory != other.fragmentFactory) return false

    return true
  }

  override fun hashCode(): Int {
    var result = startPosition
    result = 31 * result + fragmentFactory.hashCode()
    return result
  }

  override fun toString(): String {
    return "BravanoCarouselFragmentArgs(startPosition=$startPosition, fragmentFactory=$fragmentFactory)"
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BravanoCarouselFragmentArgs {
      // Set before reading so that a Parcelable or Serializable factory can be rebuilt with this
      // class's own class loader.
      bundle.setClassLoader(BravanoCarouselFragmentArgs::class.java.getClassLoader())
      val __startPosition : Int
      if (bundle.containsKey("startPosition")) {
        __startPosition = bundle.getInt("startPosition")
      } else {
        throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
      }
      val __fragmentFactory : ExhibitorFragmentFactory?
      if (bundle.containsKey("fragmentFactory")) {
        if (Parcelable::class.java.isAssignableFrom(ExhibitorFragmentFactory::class.java) ||
            Serializable::class.java.isAssignableFrom(ExhibitorFragmentFactory::class.java)) {
          // Reads the raw value and casts it; a stored value of another type fails here with a
          // ClassCastException.
          __fragmentFactory = bundle.get("fragmentFactory") as ExhibitorFragmentFactory?
        } else {
          throw UnsupportedOperationException(ExhibitorFragmentFactory::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__fragmentFactory == null) {
          throw IllegalArgumentException("Argument \"fragmentFactory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fragmentFactory\" is missing and does not have an android:defaultValue")
      }
      return BravanoCarouselFragmentArgs(__startPosition, __fragmentFactory)
    }
  }
}
