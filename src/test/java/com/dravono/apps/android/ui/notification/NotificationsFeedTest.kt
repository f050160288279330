/*
 * Signs in through the access repository before any activity exists, so Main starts with a
 * session. The test waits for the bottom bar's badge, switches to the notifications tab and finds
 * the feed fragment in the nav host. It then searches the feed's RecyclerView row by row with the
 * local texts and row helpers, and clicks three rows to check the activity each one starts. All
 * waiting goes through the local waitFor, which advances the main looper.
 */
package com.dravono.apps.android.ui.notification

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.meetings.MeetingActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Signed in as the app starts: the bottom bar counts the user's activities, the notifications tab
 * shows the server's requests and activities (the session reminder among them), and its rows open
 * their targets.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFeedTest {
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
     * Collects the text of every TextView under view, depth first. With onlyShown, a view that is
     * not shown contributes nothing, and neither does anything inside it, so text on hidden lines
     * is left out; leaf views that are not TextViews give nothing either.
     */
    private fun texts(view: View, onlyShown: Boolean = false): List<String> = when {
        onlyShown && !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), onlyShown) }
        else -> emptyList()
    }

    /**
     * Polls done for up to 15 seconds. Each round idles the main looper by 200 ms of virtual time,
     * so posted and delayed work runs, then sleeps 20 ms of real time for background threads. It
     * returns done's last value, so callers assert on it.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        return done()
    }

    /** Scrolls the feed to the row that shows [text] and returns it. */
    private fun row(list: RecyclerView, text: String): View {
        // Each position is scrolled to and the looper idled for layout. A position with no bound
        // view holder is skipped.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // Compares against each TextView's whole text, not a substring.
            if (text in texts(row)) return row
        }
        throw AssertionError("no row shows $text")
    }

    @Test
    fun theFeedCountsAndShowsTheUsersActivitiesAndEachRowOpensItsTarget() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        // blockingAwait finishes the sign-in before Main is built.
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        // The signed-in user's ten activities, asked for as the main screen starts.
        assertTrue(waitFor { bar.getBadge(R.id.actionNotifications)?.number == 10 })

        bar.selectedItemId = R.id.actionNotifications
        // The tab's screens live in the NavHostFragment's child manager, where the last fragment
        // is the one on top.
        val host = main.supportFragmentManager.fragments.first { it is NavHostFragment }
        assertTrue(waitFor { host.childFragmentManager.fragments.lastOrNull() is NotificationsFragment })
        val feed = host.childFragmentManager.fragments.last()
        assertTrue(waitFor { "Connection requests (2 new)" in texts(feed.requireView()) })
        val list = feed.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

        // A meeting row shows its time on its own line, not on the hidden exhibitor line of its participants.
        val meeting = row(list, "Chiara Rossi accepted your meeting request.")
        val shown = texts(meeting, onlyShown = true)
        // The date may be only part of a shown text, so each shown string is checked for it as a
        // substring.
        assertTrue(shown.toString(), shown.any { "January 02, 2026" in it })

        val targets = listOf(
            "Session reminder" to ProgramCarouselActivity::class.java,
            "Meeting reminder" to MeetingActivity::class.java,
            "New at booth A12" to BravanoActivity::class.java,
        )
        for ((title, target) in targets) {
            row(list, title).performClick()
            // peekNextStartedActivity leaves the intent queued; nextStartedActivity below then
            // removes it, so each row is checked against its own start and not an earlier one.
            assertTrue(waitFor { shadowOf(main).peekNextStartedActivity() != null })
            // The row title serves as the assertion message and names the row that opened the
            // wrong screen.
            assertEquals(title, target.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
