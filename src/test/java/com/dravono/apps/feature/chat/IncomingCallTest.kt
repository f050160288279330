/*
 * Signs in, starts the main activity and lets the app's call polling run. The stub server then
 * creates a video call room as another user, and the test follows the ringing notice through the
 * room to the call screen. Each screen is reached by tapping a text and taking the activity the
 * previous screen started, so the steps must run in this order.
 */
package com.dravono.apps.feature.chat

import android.Manifest
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.app
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** A call that another user starts in a conversation with the user rings in the app, and joining opens the call. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    /**
     * The companion holds one set of stub servers for the whole class. JUnit starts them before
     * the test and stops them after it.
     */
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = Graph.startServers()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = Graph.stopServers(servers)
    }

    @Test
    fun brunosCallRingsForAdaAndSheJoinsIt() {
        // Camera, microphone and phone-state permissions are granted before the app starts, so the
        // call path runs with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app listens for calls from its start and asks again every 3 s until it is signed in.
        ChatScreens.idle(4_000)

        // The mutation runs as u2 in channel ch25. The call therefore does not come from a local
        // action, and its ringing must arrive through the app's listener.
        ChatScreens.asUser(servers, "u2", "mutation { createVideoCallRoom(asUserId: \"u2\", channelId: \"ch25\", provider: VONAGE) { id } }")
        await(main, "Bruno Keller is calling you", "Join the call")

        tap(main, "Join the call")
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "Bruno Keller started a video call", "Join")
        tap(room, "Join")
        // The call screen is started by the room and not by the main activity, so started is asked
        // of the room.
        val call = started(room, VonageVideoActivity::class.java)
        await(call, "You")
    }
}
