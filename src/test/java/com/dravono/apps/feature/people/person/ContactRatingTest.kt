/*
 * Signs Ada in, opens event e1's attendee list and taps Chiara Rossi to open her page. On that
 * page it scrolls the visible list row by row until the contact card's rating bar is on screen. It
 * then sends a finger press and lift to the bar and waits for the "Rating saved" toast. The scroll
 * counter is a captured var, so each retry of the bar search moves the list one row further than
 * the last.
 */
package com.dravono.apps.feature.people.person

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.Screens
import com.dravono.apps.feature.people.list.PeopleListActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * A contact's page (Chiara, from the attendees): a touch on the contact card's rating bar saves the
 * rating, and the page confirms it once the server has it ("Rating saved", set on the main thread).
 */
@RunWith(RobolectricTestRunner::class)
class ContactRatingTest {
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
    fun aRatingIsSavedAndConfirmed() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        Screens.await { "Chiara Rossi" in Screens.texts(people) }
        // Tapping the name is what starts the carousel page that the next line waits for.
        Screens.tap(people, "Chiara Rossi")
        val page = Shell.open(people, PeopleCarouselActivity::class.java)

        // The contact card of Chiara's page: a finger lifted from its rating bar rates her.
        var row = 0
        val bar = Shell.waitFor("the contact card's rating bar") {
            page.window.decorView.all().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recyclerView && Screens.onScreen(it) }
                ?.let { it.scrollToPosition(row++ % maxOf(1, it.adapter?.itemCount ?: 1)) }
            // Only a bar that is actually on screen is returned, so the touch below lands on a
            // laid-out view.
            page.window.decorView.all().firstOrNull { it.id == R.id.ratingBarId && Screens.onScreen(it) }
        }
        // Press and lift at the same point: 70% across and halfway down, e.g. x = 140 and y = 20
        // for a 200 × 40 px bar. Both times are 0 and the meta state is 0.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * 0.7f, bar.height / 2f, 0))

        // Waits for the toast first; assertEquals then reports the actual text if the wait ended
        // without it.
        Shell.until("the confirmation") { ShadowToast.getTextOfLatestToast() == "Rating saved" }
        assertEquals("Rating saved", ShadowToast.getTextOfLatestToast())
    }
}
