/*
 * Navigation arguments for the chat list. fromBundle sets the bundle's class loader and then reads
 * an optional channelId, which stays null when the key is absent.
 */
package com.dravono.apps.feature.chat.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatListFragmentArgs(
    val channelId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatListFragmentArgs = with(bundle) {
            classLoader = ChatListFragmentArgs::class.java.classLoader
            ChatListFragmentArgs(
                channelId = if (containsKey("channelId")) getString("channelId") else null
            )
        }
    }
}
