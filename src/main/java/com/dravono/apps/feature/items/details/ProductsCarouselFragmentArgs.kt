/*
 * Carries the carousel screen's arguments, a start position and a ProductFragmentFactory, into and
 * out of a Bundle. toBundle and fromBundle must use the same keys. The factory is stored as
 * Parcelable or Serializable, depending on which one its class implements.
 */
package com.dravono.apps.feature.items.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProductsCarouselFragmentArgs(
    val startPosition: Int,
    val factory: ProductFragmentFactory,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("startPosition", this.startPosition)
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch; if the class implements neither interface, no bundle can be built.
        if (Parcelable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)) {
            result.putParcelable("factory", this.factory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)) {
            result.putSerializable("factory", this.factory as Serializable)
        } else {
            throw UnsupportedOperationException(ProductFragmentFactory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsCarouselFragmentArgs {
            // Set so that the factory's own class can be found while the bundle unmarshals it.
            bundle.classLoader = ProductsCarouselFragmentArgs::class.java.classLoader
            if (bundle.containsKey("startPosition")) {
                return if (!bundle.containsKey("factory")) {
                    throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
                } else if (Parcelable::class.java.isAssignableFrom(ProductFragmentFactory::class.java) || Serializable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)) {
                    // Parcelable and Serializable values both come back through the untyped get; a
                    // stored null ends in the exception below rather than in a null factory.
                    val productFragmentFactory = bundle.get("factory") as ProductFragmentFactory?
                    productFragmentFactory?.let { ProductsCarouselFragmentArgs(bundle.getInt("startPosition"), it) }
                        ?: throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProductFragmentFactory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
        }
    }
}
