/*
 * Drives session s4 from its page into its live discussion and checks both what shows and what the
 * server stores. After logging in, the test opens the page, waits for the LIVE mark and taps the
 * shown main button, then checks the channel's message and a name in the discussion. On the
 * Questions tab it sends two questions one at a time and compares the server's stored questions
 * for channel ch2 by user u1 with what was sent. The servers are started once before all tests of
 * the class and stopped once after.
 */
package com.dravono.apps.feature.sessions

import android.view.View
import android.widget.EditText
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens
import com.dravono.apps.feature.chat.chatroom.question.QuestionFragment
import com.dravono.apps.feature.sessions.SessionScreens.all
import com.dravono.apps.feature.sessions.SessionScreens.awaitTexts
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/**
 * The live discussion of a live session, opened from its session page's "Live discussion" button: the
 * session's public channel with the message the server holds. Ada is not yet a member of that channel: the
 * questions she asks in it join her to it and list.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDiscussionTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            // Started once for the whole class, so every test of it shares one server store.
            servers = Graph.startServersAtTheEvent()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = Graph.stopServers(servers)
    }

    @Test
    fun theSessionPageOpensTheLiveDiscussionOfItsChannel() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        // blockingAwait holds the test until the login has completed, so the page below opens for
        // a logged-in user.
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val activity = Robolectric.buildActivity(ProgramCarouselActivity::class.java,
            IntentNavigator().createProgramCarouselActivityIntent(app, "s4", "e1")).setup().get()
        // awaitTexts returns whatever is shown when it stops waiting, so a missing LIVE mark fails
        // here, not inside the wait.
        assertTrue(awaitTexts(activity, "Smart factory panel", "LIVE").contains("LIVE"))

        // Several views may carry this id; only the shown one is tapped, and first throws if none
        // is shown.
        all(activity.window.decorView, View::class.java).first { it.id == R.id.mainButton && it.isShown }.performClick()
        val shown = awaitTexts(activity, "Ask the panel your questions here.")
        assertTrue(shown.toString(), shown.containsAll(listOf("Ask the panel your questions here.", "Chiara Rossi")))

        ChatScreens.tap(activity, "Questions")
        val page = ChatScreens.fragment(activity, QuestionFragment::class.java).requireView()
        val list = page.findViewById<View>(R.id.recyclerView)!!
        val questions = listOf("Which robots run the line?", "How long did the rollout take?")
        // Each question must appear in the list before the next is sent, so the two reach the
        // server in this order; the final assertEquals compares lists and depends on that order.
        for (question in questions) {
            page.findViewById<EditText>(R.id.textMessage)!!.setText(question)
            page.findViewById<View>(R.id.sendButton)!!.performClick()
            ChatScreens.until { question in ChatScreens.texts(list) }
        }
        assertTrue(ChatScreens.texts(list).toString(), ChatScreens.texts(list).containsAll(questions))
        // Only this user's questions in ch2 are kept, so other messages of the channel do not
        // count; a question stored twice would fail the equality below.
        val asked = servers.store.all("messages").filter { it["channelId"] == "ch2" && it["type"] == "question" && it["userId"] == "u1" }
        assertEquals(questions, asked.map { it["content"] })
    }
}
