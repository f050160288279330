/*
 * Opens a session room's Questions tab and checks the send button against the text field. It types
 * a mention that must open no participant list and then asks a question. The question must show
 * once in the tab, next to the listed one, and be stored as a message of type question in ch22.
 * All view lookups go through the same QuestionFragment view, page.
 */
package com.dravono.apps.feature.chat

import android.view.View
import android.widget.EditText
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.fragment
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.tap
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.question.QuestionFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** A room linked to a session's planning has a Questions tab: it lists the questions, and a question asked there lists too. */
@RunWith(RobolectricTestRunner::class)
class QuestionsTest {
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
    fun theQuestionsTabListsTheRoomsQuestionsAndAnAskedOne() {
        ChatScreens.signIn("ada@northwind.example", "ada-pass")
        val main = ChatScreens.chatTab("Lighting workshop")
        tap(main, "Lighting workshop")
        val room = started(main, ChatRoomActivity::class.java)
        await(room, "Chat", "Questions", "Polls")

        tap(room, "Questions")
        await(room, "Do LED panels dim without flicker?")
        val page = fragment(room, QuestionFragment::class.java).requireView()
        val send = page.findViewById<View>(R.id.sendButton)!!
        // With an empty field the send button is off, so the first click further down only works
        // once text is set.
        assertFalse("send is off while the question is empty", send.isEnabled)

        // A mention typed at once that matches no participant opens no participant list.
        val questionPage = fragment(room, QuestionFragment::class.java)
        // Inserting at position 0 into the field's Editable puts @zzz in before any idle time has
        // passed.
        page.findViewById<EditText>(R.id.textMessage)!!.text!!.insert(0, "@zzz")
        ChatScreens.idle(1_000)
        assertEquals("participant lists shown for @zzz", emptyList<String>(),
            questionPage.childFragmentManager.fragments.map { it.javaClass.simpleName }.filter { it == "ParticipantsFragment" })
        // The field is cleared so the mention does not prefix the question typed next.
        page.findViewById<EditText>(R.id.textMessage)!!.setText("")

        page.findViewById<EditText>(R.id.textMessage)!!.setText("Which dimmer do you recommend?")
        assertTrue(send.isEnabled)
        send.performClick()
        await(room, "Which dimmer do you recommend?", "Do LED panels dim without flicker?")
        ChatScreens.idle(1_000)
        // Counting exact matches among the page's texts checks that the asked question fills one
        // row, not two.
        assertEquals("listed once", 1, ChatScreens.texts(page).count { it == "Which dimmer do you recommend?" })
        // The newest stored message is taken as the one just sent; no other message is posted
        // during the test.
        val asked = servers.store.all("messages").last()
        assertEquals(listOf("Which dimmer do you recommend?", "question", "ch22"), listOf(asked["content"], asked["type"], asked["channelId"]))
    }
}
