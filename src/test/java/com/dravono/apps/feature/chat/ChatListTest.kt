package com.dravono.apps.feature.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.shown
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.list.ChatListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * The chat tab lists the rooms of the chat account in use and follows what others do in them, the room with the newest
 * message on top; a user with several accounts switches between them.
 */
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
     * Bruno chats as himself and as his exhibitor, Acme Tools. Ada writes to him, then calls him, from her own device: their
     * room's row shows both at once, on top. Choosing Acme in the account switcher lists Acme's rooms, and Acme's room opens
     * and takes his message as Acme's.
     */
    @Test
    fun theAccountSwitcherListsTheRoomsOfTheChosenAccount() {
        ChatScreens.signIn("bruno@acme.example", "bruno-pass")
        val main = ChatScreens.chatTab("KFG 2026 lounge", "Booth crew", "Ada Moreau", "Let's talk drills.")
        until { servers.subscriptions().contains("ChannelUserActivitySubscription:u2") }
        val list = ChatScreens.fragment(main, ChatListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        fun top() = list.findViewHolderForAdapterPosition(0)?.itemView?.let(ChatScreens::texts).orEmpty()

        ChatScreens.asUser(servers, "u1", "mutation { postMessage(asUserId: \"u1\", message: { channelId: \"ch25\", textContent: \"Are the drills in?\" }) { id } }")
        until { top().containsAll(listOf("Ada Moreau", "Are the drills in?")) }
        assertTrue("the top row: ${top()}", top().containsAll(listOf("Ada Moreau", "Are the drills in?")))
        ChatScreens.asUser(servers, "u1", "mutation { createVideoCallRoom(asUserId: \"u1\", channelId: \"ch25\", provider: VONAGE) { id } }")
        until { top().containsAll(listOf("Ada Moreau", "Join the call")) }
        assertTrue("the top row: ${top()}", top().containsAll(listOf("Ada Moreau", "Join the call")))

        await(main, "Bruno Keller")

        tap(main, "Bruno Keller")
        await(main, "Acme Tools")
        tap(main, "Acme Tools")

        until { !shown(main).contains("KFG 2026 lounge") }
        await(main, "Ada Moreau", "Do you have the cordless drill in stock?")
        assertFalse(shown(main).contains("KFG 2026 lounge"))
        // Ada writes to Bruno himself: the update of his own rooms leaves Acme's list as it is.
        until { servers.subscriptions().contains("ChannelUserActivitySubscription:u2") }
        ChatScreens.asUser(servers, "u1", "mutation { postMessage(asUserId: \"u1\", message: { channelId: \"ch25\", textContent: \"Still there?\" }) { id } }")
        ChatScreens.idle(3_000)
        assertTrue("Acme's list: ${shown(main)}", shown(main).contains("Do you have the cordless drill in stock?"))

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
