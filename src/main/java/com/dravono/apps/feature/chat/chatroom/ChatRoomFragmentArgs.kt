/*
 * Carries the chat room screen's navigation arguments and converts them to and from a Bundle.
 * toBundle writes every field under its property name, and fromBundle reads the same keys back,
 * falling back to the constructor default when a key is missing, so a round trip yields an equal
 * object.
 */
package com.dravono.apps.feature.chat.chatroom

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatRoomFragmentArgs(
    val channelId: String? = null,
    val userId: String? = null,
    val eventId: String? = null,
    val title: String? = null,
    val isPublic: Boolean = false,
    val startVideoCall: Boolean = false,
    val displayToolbar: Boolean = true,
    val asSelfUser: Boolean = true,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null strings are still written, so the key exists and fromBundle reads null back rather
        // than taking the default.
        result.putString("channelId", this.channelId)
        result.putString("userId", this.userId)
        result.putString("eventId", this.eventId)
        result.putString("title", this.title)
        result.putBoolean("isPublic", this.isPublic)
        result.putBoolean("startVideoCall", this.startVideoCall)
        result.putBoolean("displayToolbar", this.displayToolbar)
        result.putBoolean("asSelfUser", this.asSelfUser)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatRoomFragmentArgs {
            // Sets the class loader before reading so that unparceling the Bundle uses this app's
            // class loader.
            bundle.setClassLoader(ChatRoomFragmentArgs::class.java.classLoader)
            val channelId = if (bundle.containsKey("channelId")) {
                bundle.getString("channelId")
            } else {
                null
            }
            val userId = if (bundle.containsKey("userId")) {
                bundle.getString("userId")
            } else {
                null
            }
            val eventId = if (bundle.containsKey("eventId")) {
                bundle.getString("eventId")
            } else {
                null
            }
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            val isPublic = if (bundle.containsKey("isPublic")) {
                bundle.getBoolean("isPublic")
            } else {
                false
            }
            val startVideoCall = if (bundle.containsKey("startVideoCall")) {
                bundle.getBoolean("startVideoCall")
            } else {
                false
            }
            // Unlike the other flags, a missing displayToolbar or asSelfUser key defaults to true,
            // matching the constructor; an empty Bundle yields the toolbar shown, asSelfUser on,
            // the other two flags off and every string null.
            val displayToolbar = if (bundle.containsKey("displayToolbar")) {
                bundle.getBoolean("displayToolbar")
            } else {
                true
            }
            val asSelfUser = if (bundle.containsKey("asSelfUser")) {
                bundle.getBoolean("asSelfUser")
            } else {
                true
            }
            return ChatRoomFragmentArgs(channelId, userId, eventId, title, isPublic, startVideoCall, displayToolbar, asSelfUser)
        }
    }
}
