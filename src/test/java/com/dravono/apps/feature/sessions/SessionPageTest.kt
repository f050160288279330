/*
 * Opens upcoming session s5 of event e1 and checks its tags, linked session and seat reservation.
 * The page must show its tag row and the linked panel; tapping Reserve a seat must add s5@e1 to
 * user u1's bookmarks on the server and turn the button into Seat reserved. A second page for the
 * same session must show the reservation too.
 */
package com.dravono.apps.feature.sessions

import android.widget.Button
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.sessions.SessionScreens.all
import com.dravono.apps.feature.sessions.SessionScreens.awaitTexts
import com.dravono.apps.feature.sessions.SessionScreens.idleUntil
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/**
 * The page of an upcoming session: its tag row and linked sessions show, and reserving a seat (the
 * session's bookmark) reaches the server and still shows when the page is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class SessionPageTest {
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

    /**
     * Returns null rather than throwing when no shown button ends with the label, so it can be
     * polled inside idleUntil conditions.
     */
    private fun button(activity: ProgramCarouselActivity, label: String) =
        all(activity.window.decorView, Button::class.java).firstOrNull { it.isShown && it.text.endsWith(label) }

    @Test
    fun anUpcomingSessionShowsItsTagsAndLinkedSessionsAndItsReservedSeatHolds() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val navigator = IntentNavigator()
        val page = Robolectric.buildActivity(ProgramCarouselActivity::class.java, navigator.createProgramCarouselActivityIntent(app, "s5", "e1")).setup().get()
        val shown = awaitTexts(page, "Tool safety workshop", "Safe use of power tools.", "Smart factory panel")
        // The wait above does not name the tag texts or the seat count; they must be on screen by
        // the time the awaited texts are.
        assertTrue(shown.toString(), shown.containsAll(listOf("Workshop", "Room 2", "20 seats left", "Smart factory panel")))

        button(page, "Reserve a seat")!!.performClick()
        // Waits for both the server's record and the new label; idleUntil gives up after 15 s
        // without failing, so the assertions after it decide.
        idleUntil { "s5@e1" in servers.store.get("u1")["bookmarks"] as List<*> && button(page, "Seat reserved") != null }
        assertTrue("s5@e1" in servers.store.get("u1")["bookmarks"] as List<*>)

        // A fresh activity cannot reuse the first page's views, so Seat reserved here has to come
        // from the session's state loaded again.
        val again = Robolectric.buildActivity(ProgramCarouselActivity::class.java, navigator.createProgramCarouselActivityIntent(app, "s5", "e1")).setup().get()
        idleUntil { button(again, "Seat reserved") != null }
        // On failure the message lists the texts of all buttons found.
        assertTrue(all(again.window.decorView, Button::class.java).map { it.text }.toString(), button(again, "Seat reserved") != null)
    }
}
