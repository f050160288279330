/*
 * Follows a seat reservation from the programme to the session page and back. The workshop's row
 * is found by its title and clicked, the page is built from the intent that click started, and its
 * Reserve button is tapped until the page shows 19 seats left. Closing the page leaves the
 * programme, which must then show the new count and no longer the old one.
 */
package com.dravono.apps.feature.sessions

import android.graphics.Color
import android.view.View
import android.widget.Button
import app.navigation2.IntentNavigator
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.sessions.SessionScreens.all
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * From the programme, the upcoming workshop (20 seats) is opened and a seat reserved: its page and, back
 * on it, the programme show the server's count, 19 seats left.
 */
@RunWith(RobolectricTestRunner::class)
class SeatsAfterReservingTest {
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
    fun theSeatsLeftFollowTheServerAfterReserving() {
        Shell.app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createProgramListActivityIntent(Shell.app, "v3", "e1", "Program", Color.parseColor("#22AA66"))
        val list = Robolectric.buildActivity(ProgramListActivity::class.java, intent).setup().get()
        var row = Shell.waitFor("the workshop in the programme") { list.window.decorView.withText("Tool safety workshop") }
        // The title's own view is not the clickable row, so the loop climbs its parents until it
        // reaches one that is.
        while (!row.isClickable) row = row.parent as View
        row.performClick()

        // Robolectric does not start the activity a click asks for; the intent is taken from the
        // programme and built here, so the page is opened exactly as the row opened it.
        val page = Robolectric.buildActivity(ProgramCarouselActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Matching on the end of the text still finds the button when something precedes the
        // label.
        Shell.waitFor("Reserve a seat") { all(page.window.decorView, Button::class.java).firstOrNull { it.isShown && it.text.endsWith("Reserve a seat") } }.performClick()
        Shell.until("the page's count after reserving") { "19 seats left" in page.window.decorView.texts() }

        // Finishing the page returns to the programme, which has to pick up the server's new count
        // by itself.
        page.finish()
        Shell.until("the programme's count after reserving") { "19 seats left" in list.window.decorView.texts() }
        // Rules out a programme that shows the old count as well as the new one.
        assertFalse(list.window.decorView.texts().toString(), "20 seats left" in list.window.decorView.texts())
    }
}
