package com.dravono.apps.feature.people.person

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppStart
import stubs.server.StubServers

/**
 * Booking a meeting with Elena from her page: "Add participants" lists the event's people and finds a
 * free slot (Next shows), Chiara and Bruno are added by a tap on their checkboxes, the 2:00 PM slot at a
 * meeting table is chosen and the request reaches the server with the three of them invited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // a screen tall enough to lay out the pages' slots and places
class PersonMeetingBookingTest {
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

    /** The list row that shows [text] on the screen. */
    private fun row(page: android.app.Activity, text: String): View? =
        Screens.views(page.window.decorView).firstOrNull { it is TextView && it.text.toString() == text && Screens.onScreen(it) }
            ?.let { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }

    @Test
    fun aMeetingWithAPersonIsRequested() {
        val page = Screens.personPage("Elena Weber")
        val book = { Screens.views(page.window.decorView).firstOrNull { it.id == R.id.actionButton && (it as TextView).text.toString() == "Book a meeting" && Screens.onScreen(it) } }
        assertTrue("Elena's page: ${Screens.texts(page)}", Screens.await { book() != null })
        book()!!.performClick()

        assertTrue("Add participants: ${Screens.texts(page)}", Screens.await {
            "Other attendees" in Screens.texts(page) && "Bruno Keller" in Screens.texts(page) && page.findViewById<View>(R.id.nextButton)?.isShown == true
        })
        AppStart.touch(row(page, "Chiara Rossi")!!.findViewById(R.id.checkBox))
        assertTrue(Screens.texts(page).toString(), Screens.await { "You can pick up to 7 more participants." in Screens.texts(page) })
        AppStart.touch(row(page, "Bruno Keller")!!.findViewById(R.id.checkBox))
        assertTrue(Screens.texts(page).toString(), Screens.await { "You can pick up to 6 more participants." in Screens.texts(page) })
        page.findViewById<View>(R.id.nextButton)!!.performClick()

        assertTrue("slots: ${Screens.texts(page)}", Screens.await { row(page, "2:00 PM") != null })
        row(page, "2:00 PM")!!.performClick()
        assertTrue("places: ${Screens.texts(page)}", Screens.await { row(page, "Meeting table 1") != null })
        row(page, "Meeting table 1")!!.performClick()
        Screens.menu(page, R.id.action_book_meeting)

        assertTrue(Screens.await { ShadowToast.shownToastCount() > 0 })
        assertEquals("Meeting request sent", ShadowToast.getTextOfLatestToast())
        val invited = servers.store.all("meetingParticipants").filter { it["person"] == "ref:p31" }
        assertEquals("Elena is invited to one meeting: $invited", 1, invited.size)
        assertEquals("PENDING", invited[0]["status"])
        val meeting = servers.store.all("meetingParticipants").filter { it["meeting"] == invited[0]["meeting"] }.map { it["person"] }
        assertTrue("the meeting's participants: $meeting", meeting.containsAll(listOf("ref:p3", "ref:p2")))
    }
}
