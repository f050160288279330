package com.dravono.apps.feature.community.event.details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.all
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.community.event.Taps
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * One instant reads the same in every screen, in the zone the event hub says (the device here is in UTC, the event
 * KFG 2026 in Europe/Paris, UTC+1 in January): the event starts at 08:00Z and meeting slot ms1 at 13:00Z.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // tall enough to lay out the exhibitor page's meeting slots
class EventTimesTest {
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
    fun theExhibitorPageTheBookingScreenAndTheHubReadTheSameZone() {
        // The hub, in the event's zone; then, switched, in the device's.
        val main = Robolectric.buildActivity(MainActivity::class.java, Taps.signInAndStart()).setup().get()
        Taps.waitFor("the community list") { Taps.text(main.window.decorView, "kfg2020") }
        Taps.tap(main.window.decorView, "kfg2020")
        Taps.waitFor("the community's event") { Taps.text(main.window.decorView, "KFG 2026") }
        Taps.tap(main.window.decorView, "KFG 2026")
        val ad = Taps.waitFor("the advertisement") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && Taps.text(it.window!!.decorView, "Skip") != null } }
        Taps.tap(ad.window!!.decorView, "Skip")

        fun dates() = Taps.waitFor("the event's dates") {
            main.window.decorView.all(RecyclerView::class.java).firstOrNull { it.id == R.id.recyclerView && it.isShown }?.scrollToPosition(3)
            Taps.texts(main).firstOrNull { it.startsWith("Thursday, January 01 at ") }
        }
        assertTrue(dates(), dates().startsWith("Thursday, January 01 at 9:00 AM"))
        assertTrue(Taps.texts(main).toString(), "Times are shown in the time zone of the event (Central European Time)." in Taps.texts(main))

        Taps.tap(main.window.decorView, "Switch to my time zone")
        Taps.waitFor("the device's zone") { Taps.text(main.window.decorView, "Switch to the event time zone") }
        assertTrue(dates(), dates().startsWith("Thursday, January 01 at 8:00 AM"))

        // An exhibitor page's slot and the booking screen it opens, in the zone the event asks for (its own again).
        Taps.tap(main.window.decorView, "Switch to the event time zone")
        Taps.waitFor("the event's zone again") { Taps.text(main.window.decorView, "Switch to my time zone") }
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        val factory = ExhibitorFragmentFactory.ofIds(ExhibitorCarouselContext.Event("e1"), listOf("x1"), 0)
        val page = Robolectric.buildActivity(BravanoActivity::class.java, BravanoActivity.createIntent(app, BravanoActivity.createFactoryBundle(factory)))
            .setup().get()
        val slot = Taps.waitFor("the exhibitor's first slot") { Taps.text(page.window.decorView, "2:00 PM") }
        generateSequence(slot) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()

        val booking = Taps.waitFor("the booking screen's time") {
            page.window.decorView.all(TextView::class.java).firstOrNull { it.isShown && it.text.startsWith("Thu, Jan 01, ") }?.text?.toString()
        }
        assertTrue(booking, booking.startsWith("Thu, Jan 01, 2:00 PM"))
    }
}
