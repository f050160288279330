/*
 * Reads the single required channelId argument from a Bundle and fails with
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupChatDetailsFragmentArgs(
    val channelId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupChatDetailsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = GroupChatDetailsFragmentArgs::class.java.classLoader
            val __channelId : String?
            if (bundle.containsKey("channelId")) {
                __channelId = bundle.getString("channelId")
                // A key that is present but holds null gets its own message, separate from the one
                // for a missing key.
                if (__channelId == null) {
                    throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }
            return GroupChatDetailsFragmentArgs(__channelId)
        }
    }
}
