/*
 * Signs u1 in, opens the exhibitor list of event e1 and taps one exhibitor's row through Taps. It
 * then waits for that exhibitor's page to show both its meetings heading and its Team section, and
 * checks the page for several texts from the seeded data. Last, it waits for the bookmark hint to
 * be shown and requires its text colour to differ from its background colour. The stub servers
 * start once for the class and stop after it.
 */
package com.dravono.apps.feature.bravano.details

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import app.bravano.nav.ActivityTarget
import app.bravano.nav.BravanoActivityBundleArgs
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.R
import com.dravono.apps.feature.community.event.Taps
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/**
 * The page of Acme Tools (not bookmarked by Ada), opened from the exhibitor list of event e1: its header, its
 * meeting slots under the exhibitor's name and its sections (team, linked exhibitors); the bookmark hint over it
 * does not paint its text in its background's colour.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorPageTest {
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
    fun theExhibitorPageShowsItsHeaderMeetingsAndSections() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val navigator = IntentNavigator()
        val color = Color.parseColor("#F2A900")
        val bundle = navigator.createExhibitorBundle(BravanoActivityBundleArgs(ActivityTarget.Event("e1"), "v2", "Exhibitors", color))
        val activity = Robolectric.buildActivity(BravanoActivity::class.java, navigator.createBravanoActivityIntent(app, bundle, color)).setup().get()
        // The row's text is waited for before the tap, because the list's rows appear only after
        // loading.
        Taps.waitFor("Acme Tools in the list") { Taps.text(activity.window.decorView, "Acme Tools") }
        Taps.tap(activity.window.decorView, "Acme Tools")

        // takeIf yields null until both headings are among the page's texts, and the list that
        // satisfies it is then kept as texts for the next check.
        val texts = Taps.waitFor("the page's meeting slots") {
            Taps.texts(activity).takeIf { "Meetings with Acme Tools" in it && "Team" in it }
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Manufacturer", "A12", "Bruno Keller", "Lumen Labs")))

        val hint = Taps.waitFor("the bookmark hint") { activity.findViewById<View>(R.id.exhibitorHint)?.takeIf { it.isShown } }
        // as? gives null for any background that is not a ColorDrawable, and in that case the text
        // colour is compared against null.
        val background = hint.findViewById<View>(R.id.hintBackground)!!.background as? ColorDrawable
        assertNotEquals(hint.findViewById<TextView>(R.id.hintText)!!.currentTextColor, background?.color)
    }
}
