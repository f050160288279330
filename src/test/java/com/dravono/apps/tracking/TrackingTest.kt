/*
 * Signs ada in and opens MainActivity on the e1 link. It then waits, in order, for a row in the
 * Event table of tracking.db, an event_show for e1 at the stub tracking server, and an empty Event
 * table. queued opens the database read-only for each count and closes it again. The stub servers
 * are shared by the class.
 */
package com.dravono.apps.tracking

import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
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
 * The event hub, opened in the app, tracks its show: the event is queued in the app's tracking
 * database, sent to the replacement tracking endpoint when the queue flushes, and leaves the queue.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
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
        // Allows up to 30 seconds of wall time, idling 100 ms of main-looper time and sleeping 50
        // ms each round.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun theEventHubsShowReachesTheTrackingServerAndLeavesTheQueue() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        // Run on each poll, it opens the file afresh, so it may only be called once the database
        // file exists.
        val queued = {
            SQLiteDatabase.openDatabase(app.getDatabasePath("tracking.db").path, null, SQLiteDatabase.OPEN_READONLY)
                .use { DatabaseUtils.queryNumEntries(it, "Event") }
        }

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dravono://events/e1"), app, MainActivity::class.java)).setup()
        // The exists check runs first, so queued never opens a database the app has not created
        // yet.
        until("the event's show queued") { app.getDatabasePath("tracking.db").exists() && queued() > 0 }
        until("the event's show sent") { servers.tracked.any { it["type"] == "event_show" && it["event_id"] == "e1" } }
        // queryNumEntries returns a Long, hence the comparison with 0L.
        until("the queue emptied") { queued() == 0L }
    }
}
