package com.dravono.apps.feature.community.event.list

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.community.event.Taps
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * A community's page opens the whole list of one of its event groups (its see-all button), and the list's search
 * narrows it: the first load of the list no longer fails on its empty start.
 */
@RunWith(RobolectricTestRunner::class)
class EventListOfAGroupTest {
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
    fun theSeeAllButtonOfAGroupListsItsEventsAndTheSearchNarrowsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Taps.signInAndStart()).setup().get()
        Taps.waitFor("KFG Partners in the community list") { Taps.text(main.window.decorView, "kfg-partners") }
        Taps.tap(main.window.decorView, "kfg-partners")

        // The page's groups: the suggested events (the partners' past meetups) have more than it shows.
        val seeAll = Taps.waitFor("the see-all button of a group") {
            main.findViewById<RecyclerView>(R.id.list)?.scrollToPosition(2)
            main.findViewById<android.view.View>(R.id.seeMoreButton)?.takeIf { it.isShown }
        }
        seeAll.performClick()
        Taps.waitFor("the event list of the group") {
            Taps.text(main.window.decorView, "Partners meetup 2015")?.takeIf { main.navController.currentDestination?.id == R.id.eventListFragment }
        }

        main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarIncluded)!!.menu.performIdentifierAction(R.id.menu_search, 0)
        main.findViewById<SearchView>(R.id.menu_search)!!.setQuery("2016", false)
        val titles = Taps.waitFor("the list narrowed to 2016") {
            Taps.texts(main).filter { it.startsWith("Partners meetup") }.takeIf { "Partners meetup 2015" !in it && it.isNotEmpty() }
        }
        assertEquals(listOf("Partners meetup 2016"), titles)
    }
}
