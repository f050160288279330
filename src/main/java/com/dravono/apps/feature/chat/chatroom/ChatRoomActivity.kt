/*
 * Hosts the chat room navigation graph in a toolbar-less activity and passes its intent extras
 * straight through as the graph's start arguments. Two factories build those extras from
 * ChatRoomFragmentArgs: one targets a channel by id, and the other a direct chat with a user,
 * optionally scoped to an event. Both can ask the room to start a video call and choose whether to
 * act as the self user. The activity keeps no view state of its own, so render does nothing.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.ToolbarLessNavActivity
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.feature.chat.ChatStyleIds

class ChatRoomActivity : ToolbarLessNavActivity<ViewState, ViewStateViewModel>() {

    companion object {
        /**
         * Factory method
         * @param chatRoomId channel id
         * @param title channel title
         * @param isPublic indicates if the channel is a public channel
         * @param initVideo if true, it starts the activity and tries to open the video call.
         */
        fun createIntent(
            context: Context,
            chatRoomId: String,
            title: String?,
            isPublic: Boolean = false,
            initVideo: Boolean = false,
            asSelfUser: Boolean = true
        ): Intent {
            return Intent(context, ChatRoomActivity::class.java).also { intent ->
                ChatRoomFragmentArgs(channelId = chatRoomId, title = title, isPublic = isPublic, startVideoCall = initVideo, asSelfUser = asSelfUser).toBundle().let {
                    intent.putExtras(it)
                }
            }
        }

        fun createUserIntent(
            context: Context,
            userId: String,
            eventId: String?,
            title: String?,
            initVideo: Boolean = false,
            asSelfUser: Boolean = true
        ): Intent {
            return Intent(context, ChatRoomActivity::class.java).also { intent ->
                ChatRoomFragmentArgs(userId = userId, eventId = eventId, title = title, startVideoCall = initVideo, asSelfUser = asSelfUser).toBundle()
                    .let { intent.putExtras(it) }
            }
        }
    }

    override fun navGraphResId() = ChatStyleIds.chatStyleId
    private val intentExtras by lazy {
        // Throws if the activity was started without extras, so only intents built by the
        // factories above are expected.
        intent.extras!!
    }

    override fun navArguments(): Bundle? {
        return intentExtras
    }

    override fun onToolbarChanged(toolbar: Toolbar?) {
        super.onToolbarChanged(toolbar)
        // Re-enabled after every toolbar change so the up arrow stays shown on the new toolbar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun render(state: ViewState) {
    }

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[ViewStateViewModel::class.java]
}
