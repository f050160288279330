/*
 * Opens the attendee list of event e1 and waits for its filter value, then opens the exhibitor
 * list of the same event in a second activity and opens its filter sheet with the open button. The
 * exhibitor sheet must show its own filter value and none of the attendee filter's texts, which
 * checks that filter state from the first list does not carry into the second. The stub servers
 * start once for the class and stop after it, and u1 is signed in before either list opens.
 */
package com.dravono.apps.feature.bravano.list

import android.graphics.Color
import app.bravano.nav.ActivityTarget
import app.bravano.nav.BravanoActivityBundleArgs
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.community.event.Taps
import com.dravono.apps.feature.people.list.PeopleListActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/** Each list keeps its own filters: after the attendees (filter "Attendee type"), the exhibitor list's sheet offers the exhibitors' "Type". */
@RunWith(RobolectricTestRunner::class)
class ExhibitorFiltersAfterAttendeesTest {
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
    fun theExhibitorSheetOffersTheExhibitorFilters() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val navigator = IntentNavigator()
        // The attendee list is fully set up and shown with its filter before the exhibitor list is
        // built, so whatever filter state it leaves exists when the second list opens.
        val people = Robolectric.buildActivity(PeopleListActivity::class.java,
            navigator.createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)).setup().get()
        Taps.waitFor("the attendees' filter") { Taps.text(people.window.decorView, "Speaker") }

        val color = Color.parseColor("#F2A900")
        val bundle = navigator.createExhibitorBundle(BravanoActivityBundleArgs(ActivityTarget.Event("e1"), "v2", "Exhibitors", color))
        val exhibitors = Robolectric.buildActivity(BravanoActivity::class.java, navigator.createBravanoActivityIntent(app, bundle, color)).setup().get()
        Taps.waitFor("the exhibitor list") { Taps.text(exhibitors.window.decorView, "Acme Tools") }
        // The open button is clicked only once the list shows a row, and the following wait for
        // the exhibitor filter value confirms that the sheet opened.
        exhibitors.findViewById<android.view.View>(R.id.openButton)!!.performClick()
        Taps.waitFor("the exhibitors' filter") { Taps.text(exhibitors.window.decorView, "Startup") }
        // The assertion message prints every text on the screen, so a failure shows which attendee
        // text appeared.
        assertFalse(Taps.texts(exhibitors).toString(), Taps.texts(exhibitors).any { it == "Attendee type" || it == "Speaker" })
    }
}
