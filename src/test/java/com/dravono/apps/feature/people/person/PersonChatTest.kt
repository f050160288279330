package com.dravono.apps.feature.people.person

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * "Message" on Chiara's page opens the one-to-one room with her: a message typed there reaches the
 * server in a channel of Ada and Chiara only, and shows in the room.
 */
@RunWith(RobolectricTestRunner::class)
class PersonChatTest {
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
    fun messageFromAProfileReachesTheOneToOneRoom() {
        val page = Screens.personPage("Chiara Rossi")
        // The past meeting's feedback row above the header has a primaryButton too ("Not great").
        Screens.views(page.window.decorView).first { it is TextView && it.id == R.id.primaryButton && it.text.toString() == "Message" && Screens.onScreen(it) }.performClick()
        val room = ChatScreens.started(page, ChatRoomActivity::class.java)
        ChatScreens.await(room, "Chiara Rossi")

        val field = { Screens.views(room.window.decorView).firstOrNull { it is EditText && it.id == R.id.textMessage && it.isShown } as EditText? }
        assertTrue(Screens.await { field() != null })
        field()!!.setText("Hello Chiara")
        room.findViewById<View>(R.id.sendButton)!!.performClick()

        val sent = { servers.store.all("messages").firstOrNull { it["content"] == "Hello Chiara" } }
        assertTrue("the server's messages", Screens.await { sent() != null })
        val members = servers.store.all("channelUsers").filter { it["channelId"] == sent()!!["channelId"] }.map { it["userId"] }.toSet()
        assertEquals(setOf("u1", "u3"), members)
        ChatScreens.await(room, "Hello Chiara")
    }
}
