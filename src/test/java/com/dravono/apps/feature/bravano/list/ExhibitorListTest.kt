/*
 * Drives the exhibitor list as a signed-in user through Robolectric: the test logs in, opens
 * BravanoActivity for event e1 twice and compares the exhibitor names its recycler view shows,
 * then works the filter sheet on the second screen. The companion starts the stub servers once for
 * the class and stops them after every test has run. The open helper builds a fresh activity from
 * the same bundle on each call. The first screen must show both names before the second opens, so
 * that the second reads a list the app already holds.
 */
package com.dravono.apps.feature.bravano.list

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.bravano.nav.ActivityTarget
import app.bravano.nav.BravanoActivityBundleArgs
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.community.event.Taps
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/**
 * The exhibitor list of event e1, opened as the event hub opens its Exhibitors view: opened again, it lists each exhibitor
 * once, and its filter sheet offers the view's criteria and narrows the list to the chosen type.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorListTest {
    companion object {
        /**
         * Set in startServers before any test runs and handed back to Graph.stopServers after the
         * last one.
         */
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
     * The same parsed colour goes into both the bundle args and the activity intent.
     */
    private fun open(): BravanoActivity {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        val navigator = IntentNavigator()
        val color = Color.parseColor("#F2A900")
        val bundle = navigator.createExhibitorBundle(BravanoActivityBundleArgs(ActivityTarget.Event("e1"), "v2", "Exhibitors", color))
        return Robolectric.buildActivity(BravanoActivity::class.java, navigator.createBravanoActivityIntent(app, bundle, color)).setup().get()
    }

    /**
     * Keeps only the two seed names, so headers and other rows drop out but duplicates stay: texts
     * ["Acme Tools", "Startup", "Acme Tools", "Lumen Labs"] become three names, not two.
     */
    private fun BravanoActivity.names(): List<String> =
        Taps.texts(findViewById<RecyclerView>(R.id.recyclerView)!!).filter { it == "Acme Tools" || it == "Lumen Labs" }

    @Test
    fun reopeningListsEachExhibitorOnceAndTheFilterSheetNarrowsTheList() {
        (RuntimeEnvironment.getApplication() as DravonoApp).accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val first = open()
        // takeIf gives null until the names equal the expected pair exactly.
        Taps.waitFor("both exhibitors") { first.names().takeIf { it == listOf("Acme Tools", "Lumen Labs") } }

        // Opened again (the app's cache now holds the list): each exhibitor once.
        val list = open()
        Taps.waitFor("the list opened again") { list.names().takeIf { it.isNotEmpty() } }
        // The check is size >= 2 rather than == 2, so a doubled list also ends the wait. The sleep
        // after each poll gives a late second load time to add rows before the exact comparison
        // below.
        Taps.waitFor("the list settled") { list.names().takeIf { it.size >= 2 }.also { Thread.sleep(200) } }
        assertEquals(listOf("Acme Tools", "Lumen Labs"), list.names())

        // Opening the sheet is confirmed by waiting for its "Startup" criterion, and only then is
        // the criterion tapped.
        list.findViewById<android.view.View>(R.id.openButton)!!.performClick()
        Taps.waitFor("the criteria of the filter sheet") { Taps.text(list.window.decorView, "Startup") }
        Taps.tap(list.window.decorView, "Startup")
        list.findViewById<android.view.View>(R.id.showButton)!!.performClick()
        // Only Lumen Labs is expected to pass the Startup filter.
        Taps.waitFor("the startups alone") { list.names().takeIf { it == listOf("Lumen Labs") } }
    }
}
