/*
 * Carries the products screen's arguments and converts them to and from a Bundle under fixed
 * string keys. toBundle writes every field. fromBundle reads them back and throws
 * IllegalArgumentException when any key is absent or a non-null field holds null. categoryId is
 * the only field that may be null, but its key must still be present.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

data class ProductsFragmentArgs(
  val viewId: String,
  val categoryId: String?,
  val contentContext: ContentContext,
  val label: String,
  val color: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("viewId", this.viewId)
    result.putString("categoryId", this.categoryId)
    // The context is stored as a Parcelable when its class implements Parcelable, otherwise as a
    // Serializable; if it implements neither, building the bundle fails with
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
      result.putParcelable("contentContext", this.contentContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
      result.putSerializable("contentContext", this.contentContext as Serializable)
    } else {
      throw UnsupportedOperationException(ContentContext::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("label", this.label)
    result.putInt("color", this.color)
    return result
  }

  companion object ProductsFragmentArgsCompanion {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
      // Points the bundle at this class's class loader so that the stored context object can be
      // rebuilt when it is read.
      bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
      val __viewId : String?
      if (bundle.containsKey("viewId")) {
        __viewId = bundle.getString("viewId")
        if (__viewId == null) {
          throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
      }
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        // A null value is accepted for this key; only a missing key is rejected.
        __categoryId = bundle.getString("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __contentContext : ContentContext?
      if (bundle.containsKey("contentContext")) {
        if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
          // Reads the raw value and casts it; a value of some other type under this key fails with
          // ClassCastException rather than IllegalArgumentException.
          __contentContext = bundle.get("contentContext") as ContentContext?
        } else {
          throw UnsupportedOperationException(ContentContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contentContext == null) {
          throw IllegalArgumentException("Argument \"contentContext\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contentContext\" is missing and does not have an android:defaultValue")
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
        // getInt yields 0 for a mistyped value, so only the containsKey check above makes color
        // required; a stored 0 and a wrong type read the same.
        __color = bundle.getInt("color")
      } else {
        throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
      }
      // By this point every required value has been checked, so the constructor receives non-null
      // values wherever its types demand them.
      return ProductsFragmentArgs(__viewId, __categoryId, __contentContext, __label, __color)
    }
  }
}
