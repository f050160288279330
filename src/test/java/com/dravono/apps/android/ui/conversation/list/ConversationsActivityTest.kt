/*
 * Runs one Robolectric test that signs in, builds the ConversationsActivity intent through
 * IntentNavigator and launches it. It then polls the activity's view tree until three expected
 * texts appear or 15 s pass. The StubServers span the whole class, between Graph.startServers and
 * Graph.stopServers.
 */
package com.dravono.apps.android.ui.conversation.list

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.data.Graph
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * Signed in as the app starts: the chat view of event e1, opened through the app's navigator as the
 * event screen opens it, leaves its loading state and lists the chat rooms the user joined.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationsActivityTest {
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
     * Every TextView counts here, shown or not. Groups add their children's texts in index order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theEventsChatViewListsTheJoinedRooms() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()

        val intent = IntentNavigator().createConversationsActivityIntent(app, "KFG 2026", "Chat", Color.BLUE, "v5")
        val activity = Robolectric.buildActivity(ConversationsActivity::class.java, intent).setup().get()
        val expected = listOf("Joined chat rooms", "KFG 2026 lounge", "Talk with everyone at the fair.")
        val deadline = System.currentTimeMillis() + 15_000
        // Each pass runs the main-looper work due within 200 ms of shadow time and sleeps 20 ms of
        // real time, so work on other threads can finish.
        while (!texts(activity.window.decorView).containsAll(expected) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // The message lists what was shown, so a timeout reveals which texts were missing.
        assertTrue("shown: ${texts(activity.window.decorView)}", texts(activity.window.decorView).containsAll(expected))
    }
}
