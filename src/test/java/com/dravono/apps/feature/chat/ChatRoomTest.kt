/*
 * Two tests. The first signs Ada in through ChatScreens, opens the lounge from the chat list and
 * builds the room activity from the intent the list started. Once the server holds her activity
 * subscription, it posts a message as Bruno (u2) over GraphQL and checks both the room and the
 * lounge's list row. The second runs under a plain Application, builds a Graph directly and reads
 * only the first state that ChatRoomStateProvider emits for an event room.
 */
package com.dravono.apps.feature.chat

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatRoomKey
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.chatroom.ChatRoomAction
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomStateProvider
import com.dravono.apps.feature.chat.list.ChatListFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * A room opened from the chat list shows its channel's messages; a message read there as it arrives leaves no unread
 * badge on the room's row.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {
    companion object {
        /**
         * Also used by the first test to read subscriptions and to post as another user.
         */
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
        // chatTab scrolls the list until the lounge shows, failing through await if it never does.
        val main = ChatScreens.chatTab("KFG 2026 lounge")

        tap(main, "KFG 2026 lounge")
        // started picks the ChatRoomActivity intent that main fired and builds the activity from
        // it.
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "KFG 2026 lounge", "Welcome to the lounge!", "Bruno Keller")

        // The message is posted only once the server lists u1's activity subscription, so the
        // update has a listener to reach.
        until { servers.subscriptions().contains("ChannelUserActivitySubscription:u1") }
        ChatScreens.asUser(servers, "u2", "mutation { postMessage(asUserId: \"u2\", message: { channelId: \"ch1\", textContent: \"Hi\" }) { id } }")
        await(room, "Hi")
        val list = ChatScreens.fragment(main, ChatListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Looks only at the laid-out children, not the adapter's items, so the lounge row must be
        // on screen.
        fun lounge() = (0 until list.childCount).map(list::getChildAt).firstOrNull { ChatScreens.texts(it).contains("KFG 2026 lounge") }
        // A missing row or a missing badge view yields false. The badge must exist and be hidden.
        fun readOnTheList() = lounge()?.let { ChatScreens.texts(it).contains("Hi") && it.findViewById<View>(R.id.badge)?.isShown == false } == true
        // His message puts the lounge on top of the list.
        until { list.scrollToPosition(0); readOnTheList() }
        assertTrue("the lounge's row: ${lounge()?.let(ChatScreens::texts)}", readOnTheList())
    }

    @Test
    @Config(application = Application::class)
    fun aParticipantsLoadingStateCanBeTakenAlone() = runBlocking {
        val provider = Graph(RuntimeEnvironment.getApplication()).get(ChatRoomStateProvider::class.java)
        // first takes only the opening emission and then stops collecting. That emission must be a
        // loading update with isLoading set to true.
        assertEquals(ChatRoomAction.UpdateState(isLoading = true), provider.observeChatRoom("u2", ChatRoomKey.EventKey("e1")).first())
    }
}
