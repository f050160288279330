/*
 * Starts a video call from a person's page and follows it to the server and back. The tertiary
 * button opens a chat room, and the room starts the call screen. The test catches that intent and
 * builds the call screen itself. It then reads the stub store for the new call and its channel's
 * members. After ending the call, it waits for the server's hasEnded flag and for the room to read
 * Call ended.
 */
package com.dravono.apps.feature.people.person

import android.Manifest
import android.view.View
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * "Video call" on Chiara's page opens the room with her and, once the room's channel is made, starts a
 * call there: the call screen joins a new call room of Ada and Chiara on the server. Ending it ends the
 * server's call, and the room then reads "Call ended" instead of offering to join.
 */
@RunWith(RobolectricTestRunner::class)
class PersonVideoCallTest {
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
    fun aCallFromAProfileStartsInTheRoomAndEnds() {
        // Granted on the application before the page opens, so all three are already held when the
        // room starts the call screen.
        shadowOf(ChatScreens.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val page = Screens.personPage("Chiara Rossi")
        Screens.onScreenView(page, R.id.tertiaryButton)!!.performClick()
        val room = ChatScreens.started(page, ChatRoomActivity::class.java)

        // Drains the room's queue of started intents until one names VonageVideoActivity. The
        // sequence ends at the first null, and any other intents read on the way are consumed and
        // dropped.
        val callIntent = { generateSequence { shadowOf(room).nextStartedActivity }.firstOrNull { it.component?.className == VonageVideoActivity::class.java.name } }
        var intent: android.content.Intent? = null
        // The first match is kept in intent, because callIntent consumes what it reads and a later
        // poll would not see the same intent again.
        assertTrue("the room starts a call: ${ChatScreens.shown(room)}", Screens.await { intent = intent ?: callIntent(); intent != null })
        // The room only records the started intent; the test builds and sets up the call activity
        // from it so that the call screen actually runs.
        val controller = Robolectric.buildActivity(VonageVideoActivity::class.java, intent).setup()
        ChatScreens.await(controller.get(), "You")

        // Every videoCallRooms record except the one with _id vc1 is counted, and exactly one must
        // be found.
        val calls = servers.store.all("videoCallRooms").filter { it["_id"] != "vc1" }
        assertEquals("one new call on the server: $calls", 1, calls.size)
        val members = servers.store.all("channelUsers").filter { it["channelId"] == calls[0]["channelId"] }.map { it["userId"] }.toSet()
        assertEquals(setOf("u1", "u3"), members)
        // The call's participants list holds only u1, while its channel holds both u1 and u3.
        assertEquals(listOf("u1"), calls[0]["participants"])

        controller.get().findViewById<View>(R.id.endButton)!!.performClick()
        // The call screen is taken through pause, stop and destroy after the end click, before the
        // server's hasEnded flag is polled.
        controller.pause().stop().destroy()
        assertTrue("the server ends the call", Screens.await { calls[0]["hasEnded"] == true })
        ChatScreens.await(room, "Call ended")
    }
}
