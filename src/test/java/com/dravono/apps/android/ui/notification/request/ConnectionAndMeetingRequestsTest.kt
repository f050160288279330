/*
 * Walks the request screens behind the notifications feed. It signs in, opens the notifications
 * tab, follows See all for the connection requests, accepts one and declines another, then goes
 * back and answers a meeting request the same way. Each step waits both for the stub server's
 * stored status and for the screen to drop the answered entry. Each return to the feed checks its
 * headers again. The page lambda reads the nav host's top fragment afresh on each call.
 */
package com.dravono.apps.android.ui.notification.request

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.notification.NotificationsFragment
import com.dravono.apps.core.data.Graph
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Signed in as the app starts: from the notifications tab, "See all" opens the connection requests
 * and the meeting requests; accepting and declining there changes the requests on the server, and
 * the feed, loaded again, no longer offers them.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionAndMeetingRequestsTest {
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
     * Text of every TextView under view, depth first, whether shown or not.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The innermost view of [root] with id [id] inside a view group that shows [text]. */
    private fun viewBeside(root: View, text: String, id: Int): View? {
        // Only groups whose subtree shows text are entered, and children are tried before the
        // group itself. A group that holds the text but no shown view with id returns null, so the
        // search falls back to its parent. The result comes from the innermost group holding both,
        // so a button in another request's card is not picked.
        if (root !is ViewGroup || text !in texts(root)) return null
        for (i in 0 until root.childCount) viewBeside(root.getChildAt(i), text, id)?.let { return it }
        return root.findViewById<View>(id)?.takeIf { it.isShown }
    }

    /**
     * Polls up to 15 seconds; each round idles the main looper 200 ms of virtual time and sleeps
     * 20 ms, and the final check is returned.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Reads the status field of a stored record, by id, from the stub server's store.
     */
    private fun status(id: String) = servers.store.get(id)["status"]

    @Test
    fun requestsAcceptedAndDeclinedOnTheirScreensStayAnsweredAfterARefresh() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionNotifications
        val host = main.supportFragmentManager.fragments.first { it is NavHostFragment }
        // A lambda rather than a value, because navigation puts a new fragment on top and a
        // captured one would go stale.
        val page: () -> Fragment = { host.childFragmentManager.fragments.last() }
        assertTrue(waitFor { "Connection requests (2 new)" in texts(page().requireView()) })

        // actionButton is the See all button in the group that shows this header.
        viewBeside(page().requireView(), "Connection requests (2 new)", R.id.actionButton)!!.performClick()
        assertTrue(waitFor { texts(page().requireView()).containsAll(listOf("Sven Dahl", "Bruno Keller")) })
        viewBeside(page().requireView(), "Sven Dahl", R.id.firstBarButton)!!.performClick()
        // The request checked is r21: it must read ACCEPTED on the server and Sven Dahl must be
        // gone from the list.
        assertTrue(waitFor { status("r21") == "ACCEPTED" && "Sven Dahl" !in texts(page().requireView()) })
        viewBeside(page().requireView(), "Bruno Keller", R.id.secondBarButton)!!.performClick()
        assertTrue(waitFor { status("r1") == "DECLINED" && "Bruno Keller" !in texts(page().requireView()) })
        // Accepting also puts ref:u20 into u1's connections on the server.
        assertTrue((servers.store.get("u1")["connections"] as List<*>).contains("ref:u20"))

        // Back returns to the feed. Once both connection requests are answered, the feed no longer
        // shows their header.
        main.onBackPressed()
        assertTrue(waitFor { page() is NotificationsFragment && "Meeting requests (2 new)" in texts(page().requireView()) })
        assertFalse("Connection requests (2 new)" in texts(page().requireView()))
        viewBeside(page().requireView(), "Meeting requests (2 new)", R.id.actionButton)!!.performClick()
        assertTrue(waitFor { "A video call about the workshop?" in texts(page().requireView()) })
        viewBeside(page().requireView(), "A video call about the workshop?", R.id.firstBarButton)!!.performClick()
        assertTrue(waitFor { status("r22") == "ACCEPTED" && "A video call about the workshop?" !in texts(page().requireView()) })
        // Accepting the meeting request r22 also turns meeting mt20 to CONFIRMED.
        assertEquals("CONFIRMED", status("mt20"))

        main.onBackPressed()
        // One meeting request is left, so the header count goes from 2 to 1, and no connection
        // header of any count shows.
        assertTrue(waitFor { page() is NotificationsFragment && "Meeting requests (1 new)" in texts(page().requireView()) })
        assertTrue(texts(page().requireView()).none { it.startsWith("Connection requests") })
    }
}
