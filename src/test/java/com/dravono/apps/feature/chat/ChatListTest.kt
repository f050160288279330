package com.dravono.apps.feature.chat

import android.view.View
import android.widget.EditText
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.shown
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** The chat tab lists the rooms of the chat account in use; a user with several accounts switches between them. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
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

    /**
     * Bruno chats as himself and as his exhibitor, Acme Tools: choosing Acme in the account switcher lists Acme's rooms,
     * and Acme's room opens and takes his message as Acme's.
     */
    @Test
    fun theAccountSwitcherListsTheRoomsOfTheChosenAccount() {
        ChatScreens.signIn("bruno@acme.example", "bruno-pass")
        val main = ChatScreens.chatTab("KFG 2026 lounge", "Booth crew", "Ada Moreau", "Let's talk drills.")
        await(main, "Bruno Keller")

        tap(main, "Bruno Keller")
        await(main, "Acme Tools")
        tap(main, "Acme Tools")

        until { !shown(main).contains("KFG 2026 lounge") }
        await(main, "Ada Moreau", "Do you have the cordless drill in stock?")
        assertFalse(shown(main).contains("KFG 2026 lounge"))

        tap(main, "Ada Moreau")
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "Ada Moreau", "Do you have the cordless drill in stock?")
        room.findViewById<EditText>(R.id.textMessage)!!.setText("Yes, ten in stock.")
        room.findViewById<View>(R.id.sendButton)!!.performClick()
        await(room, "Yes, ten in stock.", "Do you have the cordless drill in stock?")
        val sent = servers.store.all("messages").last()
        assertEquals(listOf("Yes, ten in stock.", "ch24", "x1"), listOf(sent["content"], sent["channelId"], sent["userId"]))
    }
}
