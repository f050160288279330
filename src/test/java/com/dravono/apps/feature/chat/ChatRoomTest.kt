package com.dravono.apps.feature.chat

import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** A room opened from the chat list shows its channel's messages. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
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
    fun theLoungeShowsTheServersMessageWithItsSender() {
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("KFG 2026 lounge")

        tap(main, "KFG 2026 lounge")
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "KFG 2026 lounge", "Welcome to the lounge!", "Bruno Keller")
    }
}
