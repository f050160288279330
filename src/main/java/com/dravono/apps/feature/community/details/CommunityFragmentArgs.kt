/*
 * Reads the required communityId navigation argument from a Bundle and throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.dravono.apps.feature.community.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommunityFragmentArgs(
    val communityId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityFragmentArgs {
            // The class loader is set before any read so that parcelled values in the bundle can
            // be unmarshalled with this app's classes.
            bundle.classLoader = CommunityFragmentArgs::class.java.classLoader
            val __communityId : String
            if (bundle.containsKey("communityId")) {
                __communityId = bundle.getString("communityId") ?:
                        throw IllegalArgumentException("Argument \"communityId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
            }
            return CommunityFragmentArgs(__communityId)
        }
    }
}
