package com.dravono.apps.socket

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import java.time.Duration
import org.junit.AfterClass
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
 * The app's RTM watches: the event opened in the app is watched on the replacement RTM server (the
 * watch answered), its session's page subscribes to the session's updates, and a new start time
 * pushed by the server shows on that page.
 */
@RunWith(RobolectricTestRunner::class)
class RtmWatchesTest {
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

    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theOpenedEventIsWatchedAndASessionTimeChangedOnTheServerShowsOnItsPage() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("dravono://events/e1/sessions/s1"), app, MainActivity::class.java)).setup()
        // The terms page, which ada has not agreed to, may open before or after it.
        var started: Intent? = null
        until("the session page") {
            started = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == ProgramCarouselActivity::class.java.name }
            started != null
        }
        // The socket is open before the page subscribes, as when a user opens a session later.
        until("the event watched") { servers.rtmWatches().contains("event:e1") }
        val session = Robolectric.buildActivity(ProgramCarouselActivity::class.java, started!!).setup().get()
        val time = { session.findViewById<TextView>(R.id.timeText)?.text?.toString().orEmpty() }
        until("the event and the session watched") { servers.rtmWatches().containsAll(listOf("event:e1", "planning:s1")) }
        until("the session's time") { time().isNotEmpty() }
        val before = time()

        val s1 = servers.store.get("s1")
        s1["beginsAt"] = "2026-01-01T09:30:00Z"
        servers.store.changed("plannings", s1)
        until("the new time, after $before") { time() != before }
        assertTrue(time(), time().contains(":30 "))
    }
}
