/*
 * Navigation arguments for the location list screen, holding one required
 * ExhibitorLocationInitData read back from a Bundle. fromBundle throws IllegalArgumentException
 * when the key is absent or its value is null. It throws UnsupportedOperationException when the
 * type is neither Parcelable nor Serializable.
 */
package com.dravono.apps.feature.bravano.places

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ExhibitorLocationListFragmentArgs(
    val locationListInitData: ExhibitorLocationInitData
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorLocationListFragmentArgs {
            // The class loader must be set before reading, so that custom Parcelable values in the
            // bundle can be unmarshalled.
            bundle.setClassLoader(ExhibitorLocationListFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("locationListInitData")) {
                // This test looks at the class, not the stored value, so it gives the same result
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(ExhibitorLocationInitData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExhibitorLocationInitData::class.java)
                ) {
                    // The cast to a nullable type lets a stored null reach the elvis and throw,
                    // rather than fail inside the cast.
                    ExhibitorLocationListFragmentArgs(
                        bundle["locationListInitData"] as ExhibitorLocationInitData?
                            ?: throw IllegalArgumentException(
                                "Argument \"locationListInitData\" is marked as non-null but was passed a null value."
                            )
                    )
                } else {
                    throw UnsupportedOperationException(
                        "${ExhibitorLocationInitData::class.java.name} must implement Parcelable or Serializable " +
                            "or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"locationListInitData\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
        }
    }
}
