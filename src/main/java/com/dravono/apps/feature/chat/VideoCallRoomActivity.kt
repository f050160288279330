/*
 * Shows a video call room in the shared web view screen, and tells the chats repository that the
 * user left the room when the activity is destroyed. The room id travels as an intent extra next
 * to the web view arguments that createIntent builds.
 */
package com.dravono.apps.feature.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.web.web.WebViewActivity
import javax.inject.Inject

class VideoCallRoomActivity : WebViewActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context, url: String, callRoomId: String): Intent {
            return Intent(context, VideoCallRoomActivity::class.java).apply {
                val args: Bundle = WebViewActivity.createArguments(
                    url = url,
                    title = null,
                    displayToolbar = true
                )
                args.putString("call_room_id", callRoomId)
                putExtras(args)
            }
        }
    }

    @Inject
    lateinit var chatsRepository: ChatsRepository

    private val callRoomId: String by lazy {
        // Both non-null assertions mean the activity must be started through createIntent;
        // otherwise reading the id in onDestroy throws.
        intent.extras!!.getString("call_room_id")!!
    }

    override fun onDestroy() {
        chatsRepository.leaveVideoCallRoomForUser(callRoomId)
        super.onDestroy()
    }

    override fun overrideUrl(url: String): String {
        return if (url.contains("whereby.com")) "$url&skipMediaPermissionPrompt" else url
    }
}
