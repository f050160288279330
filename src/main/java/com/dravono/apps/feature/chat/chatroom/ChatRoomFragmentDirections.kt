/*
 * Builds NavDirections for the two detail destinations reachable from the chat room. Each
 * companion factory wraps the channel id in a private action type. That type takes its actionId
 * from ChatViewIds and builds a fresh Bundle under the key channelId on each read of arguments.
 */
package com.dravono.apps.feature.chat.chatroom

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.chat.ChatViewIds

public class ChatRoomFragmentDirections private constructor() {
    private data class ActionChatDetails(
        private val channelId: String,
    ) : NavDirections {
        public override val actionId: Int = ChatViewIds.actionChatDetails

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("channelId", this.channelId)
                return result
            }
    }

    private data class ActionGroupChatDetails(
        private val channelId: String,
    ) : NavDirections {
        public override val actionId: Int = ChatViewIds.actionGroupChatDetails

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("channelId", this.channelId)
                return result
            }
    }

    public companion object {
        public fun actionChatDetails(channelId: String): NavDirections = ActionChatDetails(channelId)

        /**
         * Same argument layout as actionChatDetails; only the action id differs.
         */
        public fun actionGroupChatDetails(channelId: String): NavDirections = ActionGroupChatDetails(channelId)
    }
}
