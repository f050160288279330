/*
 * Rebuilds the two ProfileMask navigation arguments from a Bundle, throwing instead of returning
 * partial data. Each key is read in the same order: check that the key is present, check that the
 * type can be stored in a Bundle, then reject a null value. ProfileMask implements Serializable,
 * so the type check passes and the value is read with bundle.get and cast.
 */
package com.dravono.apps.feature.people.mask

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PersonMaskFragmentArgs(
    val userProfile: ProfileMask,
    val eventProfile: ProfileMask
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonMaskFragmentArgs {
            // Setting the class loader lets the Serializable ProfileMask values, which are app
            // classes, be resolved when the bundle is read.
            bundle.classLoader = PersonMaskFragmentArgs::class.java.classLoader
            val __userProfile : ProfileMask?
            if (bundle.containsKey("userProfile")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileMask::class.java) || Serializable::class.java.isAssignableFrom(ProfileMask::class.java)) {
                    __userProfile = bundle.get("userProfile") as ProfileMask?
                } else {
                    throw UnsupportedOperationException(ProfileMask::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // only with a different message.
                if (__userProfile == null) {
                    throw IllegalArgumentException("Argument \"userProfile\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"userProfile\" is missing and does not have an android:defaultValue")
            }
            // eventProfile is read only after userProfile succeeded, so a bundle lacking both keys
            // reports only userProfile as missing.
            val __eventProfile : ProfileMask?
            if (bundle.containsKey("eventProfile")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileMask::class.java) || Serializable::class.java.isAssignableFrom(ProfileMask::class.java)) {
                    __eventProfile = bundle.get("eventProfile") as ProfileMask?
                } else {
                    throw UnsupportedOperationException(ProfileMask::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__eventProfile == null) {
                    throw IllegalArgumentException("Argument \"eventProfile\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"eventProfile\" is missing and does not have an android:defaultValue")
            }
            return PersonMaskFragmentArgs(__userProfile, __eventProfile)
        }
    }
}
