/*
 * Checks that the EventTracker holds tracked events back until a fourth arrives, then sends all
 * four, in call order, to the stub tracking server. Each test starts and stops its own servers.
 * The tracker comes from a new Graph over the plain Application.
 */
package com.dravono.apps.tracking

import android.app.Application
import com.dravono.apps.core.data.Graph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTrackerTest {
    private lateinit var servers: StubServers

    @Before
    fun startServers() {
        servers = Graph.startServers()
    }

    @After
    fun stopServers() {
        Graph.stopServers(servers)
    }

    @Test
    fun theFourthEventFlushesTheQueuedEventsToTheTrackingServer() {
        val tracker = Graph(RuntimeEnvironment.getApplication()).get(EventTracker::class.java)

        tracker.trackCommunityShow("c1")
        tracker.trackEventExhibitorShow("e1", "x1", null)
        tracker.trackCommunityDocumentOpen("c1", "d1", "x1")
        // Half a second with nothing received shows that the first three events are queued, not
        // sent.
        Thread.sleep(500)
        assertTrue(servers.tracked.isEmpty())
        tracker.trackCommunityExhibitorShow("c1", "x2", "search")

        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for up to 10 seconds; a timeout shows up in the next assertion as a
        // wrong count.
        while (servers.tracked.size < 4 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(4, servers.tracked.size)
        val first = servers.tracked[0]
        assertEquals("c1", first["community_id"])
        assertTrue((first["delta_time"] as String).endsWith("ms"))
        // Index 3 holds the fourth call's exhibitor, so the server's list keeps the order of the
        // calls.
        assertEquals("x2", servers.tracked[3]["exhibitor_id"])
        // An exhibitor show is sent as such, not as a document open.
        assertEquals("exhibitor_show", servers.tracked[1]["type"])
        assertEquals("exhibitor_show", servers.tracked[3]["type"])
        assertEquals("document_open", servers.tracked[2]["type"])
    }
}
