/*
 * Opens a room and finds the view showing a given message. It climbs to that view's nearest
 * long-clickable ancestor and long-presses it to open the message menu. Choosing a reaction must
 * show its count on the message and store the reacting user under the reaction's key.
 */
package com.dravono.apps.feature.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** A long press on a message opens its menu; a reaction chosen there shows on the message. */
@RunWith(RobolectricTestRunner::class)
class ReactionsTest {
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
     * Depth-first search in child index order. Returns the first TextView whose text equals the
     * given string, or null if none does.
     */
    private fun bubbleOf(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { bubbleOf(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aReactionChosenInTheMessageMenuShowsOnTheMessage() {
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("KFG 2026 lounge")
        tap(main, "KFG 2026 lounge")
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "Welcome to the lounge!")

        var pressed: View? = bubbleOf(room.findViewById<RecyclerView>(R.id.recyclerView)!!, "Welcome to the lounge!")
        // The text view itself may not take long presses. Walking up its parents reaches the first
        // one that does, and the walk stops at null if none does.
        while (pressed != null && !pressed.isLongClickable) pressed = pressed.parent as? View
        pressed!!.performLongClick()
        await(room, "👍", "👎", "💚", "👏", "Delete")
        tap(room, "👍")

        // The awaited text is the emoji followed by its count and a trailing space, as the message
        // shows it.
        await(room, "👍1 ")
        val message = servers.store.find("m1")!!
        // The thumbs-up is stored under the key +1 with the list of users who chose it, here only
        // u1.
        assertEquals(mapOf("+1" to listOf("u1")), message["reactionUsers"])
    }
}
