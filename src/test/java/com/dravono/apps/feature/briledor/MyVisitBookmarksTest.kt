/*
 * Bookmarks a session and an exhibitor from their own pages as user u1, then checks them in My
 * visit. After each tap the test polls the stub server's store, not the screen, until the bookmark
 * is written. Only then does it open a new BrileDorActivity, so the screen loads data that already
 * holds the change. The same session page helper runs twice: the second tap clears the bookmark,
 * and a fresh My visit must then show the schedule without the demo. The tall-screen qualifier
 * lets the recycler lists lay out rows that would otherwise sit off screen.
 */
package com.dravono.apps.feature.briledor

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.bravano.nav.ActivityTarget
import app.bravano.nav.BravanoActivityBundleArgs
import app.navigation2.IntentNavigator
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.briledor.exhibitor.BrileDorBravanoFragment
import com.dravono.apps.feature.briledor.schedule.MyScheduleFragment
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * Ada bookmarks the live "Packaging line demo" with its page's round bookmark button and Acme Tools with its
 * page's bookmark button: My visit lists the session in its schedule and the exhibitor in its exhibitors tab;
 * unbookmarked on its page, the session leaves the schedule. (A tall screen lays out every row of the lists.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class MyVisitBookmarksTest {
    companion object {
        /**
         * Also read by bookmarks(), so every server check in the test sees the same store.
         */
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = Graph.startServersAtTheEvent()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = Graph.stopServers(servers)
    }

    private val navigator = IntentNavigator()
    /**
     * Entries take the form id@event, for example "s59@e1" for the demo and "x1@e1" for Acme
     * Tools. The list is read fresh from the store on each call.
     */
    private fun bookmarks() = servers.store.get("u1")["bookmarks"] as List<*>

    /** The session page of the demo, its round bookmark button tapped. */
    private fun tapTheSessionsRoundBookmark() {
        // A new session page is built on each call, so the second call meets the bookmarked state
        // and its tap turns the bookmark off.
        val page = Robolectric.buildActivity(ProgramCarouselActivity::class.java, navigator.createProgramCarouselActivityIntent(Shell.app, "s59", "e1")).setup().get()
        Shell.waitFor("the session's round bookmark button") { page.shown<View>(R.id.bookmarkButton) }.performClick()
    }

    private fun openMyVisit(): Activity {
        // SCHEDULE is passed as the tab shown first, so the schedule fragment is created at once.
        val tabs = BrileDorConfig(listOf(MyVisitTabType.SCHEDULE, MyVisitTabType.MEETINGS, MyVisitTabType.BRAVANO, MyVisitTabType.PRODUCTS, MyVisitTabType.MY_VIDEOS))
        return Robolectric.buildActivity(BrileDorActivity::class.java, navigator.createBrileDorActivityIntent(Shell.app, "e1", "KFG 2026", tabs, MyVisitTabType.SCHEDULE, Color.parseColor("#444444"))).setup().get()
    }

    /**
     * Searches only the activity's top-level fragments. It yields an empty list while the fragment
     * or its view is missing, so the polling checks keep waiting instead of throwing.
     */
    private fun Activity.tab(type: Class<*>): List<String> =
        (this as BrileDorActivity).supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view?.texts().orEmpty()

    @Test
    fun aSessionAndAnExhibitorBookmarkedOnTheirPagesAreListedInMyVisit() {
        Shell.app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()

        tapTheSessionsRoundBookmark()
        // My visit must not open before this holds, or it could load data without the demo.
        Shell.until("the demo bookmarked on the server") { "s59@e1" in bookmarks() }

        val color = Color.parseColor("#F2A900")
        val bundle = navigator.createExhibitorBundle(BravanoActivityBundleArgs(ActivityTarget.Event("e1"), "v2", "Exhibitors", color))
        val exhibitors = Robolectric.buildActivity(BravanoActivity::class.java, navigator.createBravanoActivityIntent(Shell.app, bundle, color)).setup().get()
        Shell.waitFor("Acme Tools in the list") { exhibitors.window.decorView.withText("Acme Tools") }.let { row ->
            var target = row
            while (!target.isClickable) target = target.parent as View
            target.performClick()
        }
        // The exhibitor page opens inside the same BravanoActivity, so its bookmark button is
        // looked up there.
        Shell.waitFor("the exhibitor's bookmark button") { exhibitors.shown<View>(R.id.favoriteButton) }.performClick()
        Shell.until("Acme Tools bookmarked on the server") { "x1@e1" in bookmarks() }

        val visit = openMyVisit()
        Shell.until("the demo in My visit's schedule") { "Packaging line demo" in visit.tab(MyScheduleFragment::class.java) }
        Shell.until("Acme Tools in My visit's exhibitors") { "Acme Tools" in visit.tab(BrileDorBravanoFragment::class.java) }

        // This tap toggles the bookmark that the first tap set.
        tapTheSessionsRoundBookmark()
        Shell.until("the demo unbookmarked on the server") { "s59@e1" !in bookmarks() }
        // A fresh My visit loads after the removal, rather than relying on the open one to
        // refresh.
        val again = openMyVisit()
        Shell.until("the schedule without the demo") {
            // "Opening keynote" being present proves the schedule has loaded, so the demo's
            // absence means something.
            again.tab(MyScheduleFragment::class.java).let { "Opening keynote" in it && "Packaging line demo" !in it }
        }
    }
}
