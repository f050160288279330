/*
 * Signs in through Shell and opens the first community of the list. It then finds the "My
 * community" label on the community page, taps its nearest clickable ancestor and takes up the
 * MyCommunityVisitsActivity that tap starts. That page must show Lumen Labs and must not show Acme
 * Tools.
 */
package com.dravono.apps.feature.briledor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * The community page's "My community" view, as a signed-in user opens it from the community list: it lists the
 * community's exhibitors that the user bookmarked at community level (Ada's Lumen Labs), and no others.
 */
@RunWith(RobolectricTestRunner::class)
class MyCommunityTest {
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
    fun myCommunityListsTheExhibitorsBookmarkedInTheCommunity() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        // waitFor is given the first view holder, which is null until row 0 is laid out.
        Shell.waitFor("the community list") { main.shown<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        var view: View = Shell.waitFor("the community page's My community") {
            // The scroll is repeated on every poll, so the row at position 2 gets laid out even if
            // the list loads late.
            main.shown<RecyclerView>(R.id.list)?.scrollToPosition(2)
            main.window.decorView.withText("My community")
        }
        // The label itself takes no clicks, so the loop climbs the parents until it reaches the
        // row that does.
        while (!view.isClickable) view = view.parent as View
        view.performClick()

        val page = Shell.open(main, MyCommunityVisitsActivity::class.java)
        Shell.waitFor("the bookmarked exhibitor", 30) { page.window.decorView.withText("Lumen Labs") }
        // The absence is checked only after Lumen Labs has appeared, so the list has already
        // loaded.
        assertNull(page.window.decorView.withText("Acme Tools"))
    }
}
