package com.dravono.apps.feature.sessions

import android.graphics.Color
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.sessions.SessionScreens.all
import com.dravono.apps.feature.sessions.SessionScreens.awaitTexts
import com.dravono.apps.feature.sessions.SessionScreens.idleUntil
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.dravono.apps.feature.videos.UniversalPlayerView
import com.dravono.apps.feature.videos.theo.ValsaFenView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * The live playlist of a programme view, opened as the event hub opens it: with a live session it
 * shows that session and plays its stream on a tap; with none it closes and opens the program list.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistTest {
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
    fun thePlaylistPlaysTheLiveSessionOrOpensTheProgramWhenNothingIsLive() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val navigator = IntentNavigator()
        val color = Color.parseColor("#D81E5B")

        val live = Robolectric.buildActivity(ProgramCarouselActivity::class.java,
            navigator.createProgramCarouselLiveModeIntent(app, "v9", "e1", "Live stage", color)).setup().get()
        val shown = awaitTexts(live, "Smart factory panel", "Live from the main stage.")
        assertTrue(shown.toString(), shown.containsAll(listOf("Smart factory panel", "Live from the main stage.")))
        val player = all(live.window.decorView, UniversalPlayerView::class.java).first { it.isShown }
        all(player, ValsaFenView::class.java).single().performClick()
        assertTrue(player.isVideoPlayingOrStarted())
        // Every live session of the playlist is watched for time changes, not only the first one.
        val watched = listOf("planning:s4", "planning:s6", "planning:s59")
        idleUntil { servers.rtmWatches().containsAll(watched) }
        assertTrue(servers.rtmWatches().toString(), servers.rtmWatches().containsAll(watched))

        // Event e3 (KFG 2020, past) has no session, live or upcoming.
        val none = Robolectric.buildActivity(ProgramCarouselActivity::class.java,
            navigator.createProgramCarouselLiveModeIntent(app, "v54", "e3", "Live stage", color)).setup().get()
        idleUntil { none.isFinishing }
        assertTrue(none.isFinishing)
        assertEquals(ProgramListActivity::class.java.name, shadowOf(none).nextStartedActivity?.component?.className)
    }
}
