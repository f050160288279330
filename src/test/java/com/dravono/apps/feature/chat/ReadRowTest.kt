/*
 * Signs in, has u2 post into ch1, and finds the chat list row whose texts include that message.
 * The row's subtitle must be bold. After the room is opened and read, the badge must hide and the
 * bold must go. Rows are found again on every poll because the RecyclerView reuses views, so a row
 * held from an earlier pass may show another room.
 */
package com.dravono.apps.feature.chat

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.list.ChatListFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** A room's row is bold while a message in it is unread, and plain again once the room is read. */
@RunWith(RobolectricTestRunner::class)
class ReadRowTest {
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
    fun aRoomReadAfterAMessageArrivedIsNoLongerBoldOnTheList() {
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("KFG 2026 lounge")
        // Waits until the server has the activity subscription for u1 before posting, so the post
        // happens after the app listens.
        until { servers.subscriptions().contains("ChannelUserActivitySubscription:u1") }
        ChatScreens.asUser(servers, "u2", "mutation { postMessage(asUserId: \"u2\", message: { channelId: \"ch1\", textContent: \"Drills at booth 4\" }) { id } }")
        val list = ChatScreens.fragment(main, ChatListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Only attached children are searched, so a row scrolled off screen yields null.
        fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { ChatScreens.texts(it).contains("Drills at booth 4") }
        fun bold() = row()!!.findViewById<TextView>(R.id.subtitle)!!.typeface?.style == Typeface.BOLD
        // Scrolling to position 0 on each poll brings the first rows into view. The condition is
        // true only when the row exists and its subtitle is bold.
        until { list.scrollToPosition(0); row()?.let { bold() } == true }
        assertTrue("the lounge's row is bold while unread", bold())

        tap(main, "KFG 2026 lounge")
        await(started(main, ChatRoomActivity::class.java), "Drills at booth 4")
        // The hidden badge shows that the read has reached the list; the bold check follows once
        // it has.
        until { list.scrollToPosition(0); row()?.findViewById<View>(R.id.badge)?.isShown == false }
        assertFalse("the read lounge's row is still bold: ${row()?.let(ChatScreens::texts)}", bold())
    }
}
