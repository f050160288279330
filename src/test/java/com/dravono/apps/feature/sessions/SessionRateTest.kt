/*
 * Rates past session s1 of event e1 from its page and checks the server and the screen. After
 * logging in, the test taps the page's rating row, types a comment, waits out the field's pause
 * and submits from the toolbar item. It then waits until the server holds user u1's evaluation and
 * the page's description is shown again, and compares the stored grade and comment.
 */
package com.dravono.apps.feature.sessions

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.sessions.SessionScreens.all
import com.dravono.apps.feature.sessions.SessionScreens.awaitTexts
import com.dravono.apps.feature.sessions.SessionScreens.idleUntil
import com.dravono.apps.feature.sessions.SessionScreens.texts
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/**
 * Rating a past session from its page: the rating row opens the rating screen, its submit item sends
 * a rating of 0 with the written comment, which the server keeps, and the screen goes back to the page.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRateTest {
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
     * Needed for the cast of the stored evaluations to a map of maps below.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aRatingWithACommentReachesTheServerAndReturnsToTheSessionPage() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val activity = Robolectric.buildActivity(ProgramCarouselActivity::class.java,
            IntentNavigator().createProgramCarouselActivityIntent(app, "s1", "e1")).setup().get()
        // Waits for the title and the rating row before the row is tapped; the returned texts are
        // not checked.
        awaitTexts(activity, "Opening keynote", "Rate the session")

        // The rating row, as a tap on its title reaches it.
        (all(activity.window.decorView, TextView::class.java).first { it.text.toString() == "Rate the session" }.parent as View).performClick()
        // The rating screen opens after the tap has been handled, so its comment field is waited
        // for before it is filled.
        idleUntil { all(activity.window.decorView, EditText::class.java).any { it.id == R.id.feedbackText } }
        all(activity.window.decorView, EditText::class.java).single { it.id == R.id.feedbackText }.setText("Great start")
        val debounced = System.currentTimeMillis() + 1_000 // the field reports its text after a pause
        // The main looper keeps running while real time passes, so the delayed report of the text
        // can happen before submitting.
        idleUntil { System.currentTimeMillis() > debounced }
        // Picks the toolbar whose menu holds the submit item; performIdentifierAction runs that
        // item as a tap would.
        val toolbar = all(activity.window.decorView, Toolbar::class.java).first { it.menu.findItem(R.id.rateItem) != null }
        toolbar.menu.performIdentifierAction(R.id.rateItem, 0)

        // Reads the store again on each call; it stays null until the server has stored a rating.
        val evaluations = { servers.store.get("s1")["evaluations"] as Map<String, Map<String, Any?>>? }
        idleUntil { evaluations()?.get("u1") != null && "Welcome and outlook." in texts(activity) }
        // No rating was chosen, so the grade goes through as 0.0; map equality also rejects any
        // extra stored field.
        assertEquals(mapOf("grade" to 0.0, "comment" to "Great start"), evaluations()?.get("u1"))
        assertTrue(texts(activity).toString(), "Welcome and outlook." in texts(activity))
    }
}
