package com.dravono.apps.android.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.data.Graph
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * The home tab as a signed-in user taps through it: the community list, a community's page, an event of it and
 * the event hub with its views, and back, where a suggested event's OPEN button opens that event; a second
 * MainActivity (as a notification or a link opens one) lists each community once.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityNavigationTest {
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

    /** Lets the app's background work run in real time while the main looper follows. */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $what")
    }

    private fun MainActivity.rows(listId: Int, inRow: Int? = null): RecyclerView? {
        val outer = findViewById<RecyclerView>(listId) ?: return null
        if (inRow == null) return outer
        return outer.findViewHolderForAdapterPosition(inRow)?.itemView?.findViewById(listId)
    }

    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun openMain(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor("community list") {
            main.rows(R.id.recyclerView)?.takeIf { main.navController.currentDestination?.id == R.id.communityListFragment && it.adapter!!.itemCount > 0 }
        }
        return main
    }

    @Test
    fun theCommunityListLeadsToACommunityPageAndItsEventToTheEventHub() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val mainIntent = shadowOf(splash).nextStartedActivity

        val main = openMain(mainIntent)
        waitFor("two communities") { main.rows(R.id.recyclerView)!!.takeIf { it.adapter!!.itemCount == 2 } }.tap(0)

        val events = waitFor("the community page's events") {
            main.rows(R.id.list, inRow = 1)?.takeIf { main.navController.currentDestination?.id == R.id.communityFragment }
        }
        assertEquals("c1", main.navController.currentBackStackEntry!!.arguments!!.getString("communityId"))
        events.tap(0)

        waitFor("the event hub's views") {
            main.rows(R.id.recyclerView, inRow = 0)?.takeIf { main.navController.currentDestination?.id == R.id.eventFragment && it.adapter!!.itemCount > 0 }
        }
        assertEquals("e1", main.navController.currentBackStackEntry!!.arguments!!.getString("eventId"))

        // Back to the list (which unselects the event and the community, so the home tab starts on the list again);
        // then a second MainActivity finds the list in the app's cache and on the server: each community still once.
        main.onBackPressed()
        // On the community's page again: a suggested card's OPEN opens its event, and back.
        val open = waitFor("the OPEN button of suggested event e3") {
            // Row 4 of the page is "Suggested for you" (after its summary, Happening now, views, Upcoming events).
            main.rows(R.id.list)?.takeIf { main.navController.currentDestination?.id == R.id.communityFragment }?.scrollToPosition(4)
            main.rows(R.id.list)?.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.arrowButton)?.takeIf { it.isShown }
        }
        open.performClick()
        waitFor("event e3 opened by its OPEN button") {
            main.navController.currentBackStackEntry?.arguments?.getString("eventId")
                ?.takeIf { it == "e3" && main.navController.currentDestination?.id == R.id.eventFragment }
        }
        main.onBackPressed()
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.communityListFragment, main.navController.currentDestination?.id)
        val again = openMain(mainIntent)
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(2, again.rows(R.id.recyclerView)!!.adapter!!.itemCount)
    }
}
