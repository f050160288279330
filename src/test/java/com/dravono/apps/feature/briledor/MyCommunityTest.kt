package com.dravono.apps.feature.briledor

import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.community.event.Taps
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The community page of kfg2020 opens its "My community" view: Ada's exhibitor bookmarked at the
 * community's level, Lumen Labs, is listed. (A tall screen lays out the page's views.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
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
    fun myCommunityListsTheCommunitysBookmarkedExhibitor() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Taps.signInAndStart()).setup().get()
        Taps.waitFor("the community list") { Taps.text(main.window.decorView, "kfg2020") }
        Taps.tap(main.window.decorView, "kfg2020")
        Taps.waitFor("the community's views") { Taps.text(main.window.decorView, "My community") }
        Taps.tap(main.window.decorView, "My community")

        val mine = Shell.open(main, MyCommunityVisitsActivity::class.java)
        Shell.until("Lumen Labs in My community") { "Lumen Labs" in mine.window.decorView.texts() }
    }
}
