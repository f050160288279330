/*
 * Drives the chat UI under Robolectric against stub servers that are started once for the class.
 * The test signs in and opens each room from the chat tab. It then taps the room's title to open
 * its details and waits for their texts. Each room's screen is finished before the next room is
 * opened from the same main activity.
 */
package com.dravono.apps.feature.chat

import android.view.View
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * Tapping a room's toolbar opens its details: a private room's members (its only admin can't leave it), a live room's
 * description and session.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    /**
     * The servers live in the companion so JUnit's class hooks can start them before the test and
     * stop them after it. The lateinit field throws if it is read before startServers has run.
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
    fun theToolbarOpensTheDetailsOfAPrivateAndOfALiveRoom() {
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("Booth crew", "Lighting workshop")

        tap(main, "Booth crew")
        val group = started(main, ChatRoomActivity::class.java)
        await(group, "Banners arrive at nine.")
        tap(group, "Booth crew")
        await(group, "Group details", "Bruno Keller", "Chiara Rossi", "Leave")
        // The button is looked up in the details fragment's own view, so the check reads its
        // enabled state and not only its text.
        val leave = ChatScreens.fragment(group, GroupChatDetailsFragment::class.java).requireView().findViewById<View>(R.id.attachButton)!!
        assertFalse("Ada, the group's only admin, is offered to leave it", leave.isEnabled)
        // Finishing the private room's screen leaves the main activity on top, so the next tap and
        // started check apply to the live room.
        group.finish()

        tap(main, "Lighting workshop")
        val live = started(main, ChatRoomActivity::class.java)
        await(live, "Welcome to the workshop chat!")
        tap(live, "Lighting workshop")
        await(live, "Chat details", "Questions and polls of the workshop.", "KFG 2026", "Room 2")
    }
}
