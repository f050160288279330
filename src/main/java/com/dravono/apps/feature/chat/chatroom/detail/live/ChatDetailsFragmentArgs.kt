/*
 * Reads the required channelId navigation argument from a Bundle and fails fast when it is absent
 * or null.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatDetailsFragmentArgs(
    val channelId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatDetailsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ChatDetailsFragmentArgs::class.java.classLoader
            val __channelId : String?
            if (bundle.containsKey("channelId")) {
                __channelId = bundle.getString("channelId")
                // A key that is present but holds null is rejected like a missing key, with a
                // different message.
                if (__channelId == null) {
                    throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }
            return ChatDetailsFragmentArgs(__channelId)
        }
    }
}
