/*
 * Opens a room's Polls tab and checks the polls it lists. It then answers the open poll by tapping
 * an option and waits for that poll's count to go from 1 to 2 votes. The final check reads the
 * stored poll to see the answer recorded for u1.
 */
package com.dravono.apps.feature.chat

import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** The Polls tab of a session's room lists the session's polls; answering an open one shows its results. */
@RunWith(RobolectricTestRunner::class)
class PollsTest {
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
    fun anAnsweredPollCountsTheAnswer() {
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("Lighting workshop")
        tap(main, "Lighting workshop")
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "Polls")

        tap(room, "Polls")
        await(room, "Which light do you use?", "0 votes · Ended", "Which colour temperature do you prefer?", "Warm white", "Cool white")
        // Counts are matched by prefix because the text after the separator varies, while the
        // ended poll's full line is awaited above.
        assert(ChatScreens.shown(room).any { it.startsWith("1 votes · ") })

        tap(room, "Cool white")
        // The count updates asynchronously after the tap, so it is polled before it is asserted.
        ChatScreens.until { ChatScreens.shown(room).any { it.startsWith("2 votes · ") } }
        assert(ChatScreens.shown(room).any { it.startsWith("2 votes · ") }) { ChatScreens.shown(room).toString() }
        // The stored replies map user ids to answers. fm2's entry for u1 must map fd2 to cool
        // after the Cool white tap.
        assertEquals(mapOf("fd2" to "cool"), (servers.store.find("fm2")!!["replies"] as Map<*, *>)["u1"])
    }
}
