package com.dravono.apps.feature.briledor.meet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.all
import com.dravono.apps.core.ui.idleUntil
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * Booking a meeting with exhibitor x1 from its page, opened as the product page opens it: a free
 * slot of the page leads to the place list, the chosen place to the request, and sending it returns
 * to the exhibitor page, saying "Meeting request sent".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // a screen tall enough to lay out the page's meeting slots
class MeetingBookingTest {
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
    fun aSlotOfTheExhibitorPageIsBookedAtAPlaceAndTheRequestIsSent() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val factory = ExhibitorFragmentFactory.ofIds(ExhibitorCarouselContext.Event("e1"), listOf("x1"), 0)
        val activity = Robolectric.buildActivity(BravanoActivity::class.java, BravanoActivity.createIntent(app, BravanoActivity.createFactoryBundle(factory)))
            .setup().get()
        val root = activity.window.decorView
        fun shown() = root.all(TextView::class.java).filter { it.isShown }
        fun row(text: String) = shown().first { it.text.toString() == text }.let { view ->
            generateSequence(view as View) { it.parent as? View }.first { (it.parent as? RecyclerView) != null }
        }
        idleUntil { shown().any { it.text.toString() == "2:00 PM" } }
        row("2:00 PM").performClick()

        idleUntil { shown().any { it.text.toString() == "Meeting table 1" } }
        row("Meeting table 1").performClick()

        idleUntil { root.all(EditText::class.java).any { it.id == R.id.notesField && it.isShown } }
        root.all(EditText::class.java).first { it.id == R.id.notesField }.setText("About the D18 drill")
        root.all(Toolbar::class.java).first { it.menu.findItem(R.id.action_book_meeting) != null }
            .menu.performIdentifierAction(R.id.action_book_meeting, 0)

        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("Meeting request sent", ShadowToast.getTextOfLatestToast())
        // The request pops the booking flow: the exhibitor page shows again.
        idleUntil { shown().any { it.text.toString() == "Acme Tools" } }
        assertTrue(shown().map { it.text }.toString(), shown().any { it.text.toString() == "Acme Tools" })
    }
}
