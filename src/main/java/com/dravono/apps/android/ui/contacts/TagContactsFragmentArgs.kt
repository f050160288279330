/*
 * Reads the required non-null "tag" string from a navigation argument Bundle and throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.dravono.apps.android.ui.contacts

import android.os.Bundle
import androidx.navigation.NavArgs

data class TagContactsFragmentArgs(val tag: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagContactsFragmentArgs {
            bundle.classLoader = TagContactsFragmentArgs::class.java.classLoader
            val tag: String?
            if (bundle.containsKey("tag")) {
                tag = bundle.getString("tag")
                if (tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            return TagContactsFragmentArgs(tag)
        }
    }
}
