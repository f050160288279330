/*
 * Walks from the community list to the event hub, skips the advertisement dialog, opens the badge
 * sheet and then makes the video banner's row bind again without a video. Dialogs come from
 * ShadowDialog.getLatestDialog and are accepted only while showing with a known text, so an
 * earlier dialog still on record is not taken for the next one. The stub servers are started and
 * stopped once around the class.
 */
package com.dravono.apps.feature.community.event.details

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.all
import com.dravono.apps.feature.community.event.Taps
import com.dravono.apps.feature.videos.base.PlayerView
import eventpage.ConfigSection
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * The event hub of KFG 2026 as Ada opens it from its community: the event's advertisement comes up and is skipped,
 * the hub lists the event's views (products and the badge among them), and the badge view shows her badge; the
 * event's video banner pauses when its row is bound again without one.
 */
@RunWith(RobolectricTestRunner::class)
class EventHubTest {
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
    fun theHubShowsTheAdvertisementItsViewsAndTheBadge() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Taps.signInAndStart()).setup().get()
        Taps.waitFor("the community list") { Taps.text(main.window.decorView, "kfg2020") }
        Taps.tap(main.window.decorView, "kfg2020")
        Taps.waitFor("the community's event") { Taps.text(main.window.decorView, "KFG 2026") }
        Taps.tap(main.window.decorView, "KFG 2026")

        // The dialog can show before its content is laid out, so it counts only once Skip is shown
        // inside it.
        val ad = Taps.waitFor("the advertisement with its skip button") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && Taps.text(it.window!!.decorView, "Skip") != null }
        }
        assertTrue(Taps.texts(ad.window!!.decorView).toString(), "Learn more" in Taps.texts(ad.window!!.decorView))
        Taps.tap(ad.window!!.decorView, "Skip")
        // takeIf turns the closed state into a non-null value, which is what waitFor returns on;
        // while the dialog still shows it gives null and the wait goes on.
        Taps.waitFor("the advertisement closed") { true.takeIf { !ad.isShowing } }

        Taps.waitFor("the event's views") { Taps.text(main.window.decorView, "My badge") }
        assertTrue(Taps.texts(main).containsAll(listOf("Attendees", "Exhibitors", "Program", "Products", "My badge")))
        Taps.tap(main.window.decorView, "My badge")
        val badge = Taps.waitFor("the badge sheet") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && Taps.text(it.window!!.decorView, "KFG-P1") != null }
        }
        assertTrue(Taps.texts(badge.window!!.decorView).containsAll(listOf("KFG 2026", "Ada Moreau")))
        // Opening the badge must not bring the skipped advertisement back.
        assertFalse(ad.isShowing)

        // The first shown PlayerView under the main window is taken as the banner; the search
        // repeats until the hub's rows have bound one.
        val player = Taps.waitFor("the event's video banner") { main.window.decorView.all(PlayerView::class.java).firstOrNull { it.isShown } }

        // The row is bound again without a video, as a recycled holder is.
        val adapter = generateSequence(player.parent) { it.parent }.filterIsInstance<RecyclerView>().first().adapter as EventDetailsAdapter
        val row = adapter.items.indexOfFirst { it is ConfigSection }
        // The ConfigSection is copied with videoBanner set to null and put back at the same index;
        // notifyDataSetChanged then binds every row again, this one included.
        adapter.items[row] = (adapter.items[row] as ConfigSection).copy(videoBanner = null)
        adapter.notifyDataSetChanged()
        Taps.waitFor("the row bound again") { true.takeIf { !player.isShown } }
        // The shadow WebView keeps the last script it evaluated, so this shows the banner's web
        // player was told to pause when its row lost the video.
        assertEquals("pauseVideo();", shadowOf(player.all(WebView::class.java).first()).lastEvaluatedJavascript)
    }
}
