/*
 * Builds the offline scan dialog's single required string argument from a navigation Bundle.
 * fromBundle throws IllegalArgumentException when the "scanContent" key is absent or holds null,
 * so every instance it returns has non-null content. Equality and hashing depend only on
 * scanContent.
 */
package com.dravono.apps.feature.scan.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

class OfflineScanDialogArgs(val scanContent: String) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineScanDialogArgs) return false

        if (scanContent != other.scanContent) return false

        return true
    }

    override fun hashCode(): Int {
        return scanContent.hashCode()
    }

    override fun toString(): String {
        return "OfflineScanDialogFragmentArgs(scanContent=$scanContent)"
    }

    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineScanDialogArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = OfflineScanDialogArgs::class.java.classLoader
            val __scanContent : String?
            if (bundle.containsKey("scanContent")) {
                // A key that is present can still map to null, and that case is rejected
                // separately from an absent key.
                __scanContent = bundle.getString("scanContent")
                if (__scanContent == null) {
                    throw IllegalArgumentException("Argument \"scanContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scanContent\" is missing and does not have an android:defaultValue")
            }
            return OfflineScanDialogArgs(__scanContent)
        }
    }
}
