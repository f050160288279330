/*
 * Converts the carousel's start index and page factory between a Bundle and a typed object for
 * navigation arguments. toBundle writes both under the keys "startPosition" and "factory", and
 * fromBundle reads the same keys back, so the key names in both methods must stay in step.
 * fromBundle throws IllegalArgumentException if either key is missing or the factory is null.
 */
package com.dravono.apps.feature.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PeopleCarouselFragmentArgs(
    val startPosition: Int,
    val factory: PeopleFragmentFactory
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("startPosition", this@PeopleCarouselFragmentArgs.startPosition)
        // The reflective checks choose how the factory is stored; PeopleFragmentFactory implements
        // Parcelable, so the first branch is the one taken and the Serializable and exception
        // branches are not reached.
        when {
            Parcelable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java) -> putParcelable("factory", this@PeopleCarouselFragmentArgs.factory as Parcelable)
            Serializable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java) -> putSerializable("factory", this@PeopleCarouselFragmentArgs.factory as Serializable)
            else -> throw UnsupportedOperationException(PeopleFragmentFactory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleCarouselFragmentArgs {
            // Setting the class loader before any read lets the parcelled factory be rebuilt with
            // this app's classes.
            bundle.classLoader = PeopleCarouselFragmentArgs::class.java.classLoader
            val __startPosition: Int
            if (bundle.containsKey("startPosition")) {
                __startPosition = bundle.getInt("startPosition")
            } else {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }
            val __factory: PeopleFragmentFactory?
            if (bundle.containsKey("factory")) {
                if (!Parcelable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java) && !Serializable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java)) {
                    throw UnsupportedOperationException(PeopleFragmentFactory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A stored value of another type makes this cast throw ClassCastException
                    // rather than the argument exceptions below.
                    __factory = bundle.get("factory") as PeopleFragmentFactory?
                }
            } else {
                throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
            }
            if (__factory == null) {
                throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
            }
            return PeopleCarouselFragmentArgs(
                __startPosition,
                __factory,
            )
        }
    }
}
