/*
 * Signs Ada in, opens event e1's attendee list, and toggles her visibility three times. The first
 * toggle goes through the menu item and the other two through the toolbar checkbox itself. After
 * each toggle the test waits for the matching toast and checkbox state. The last two toggles also
 * check the stub store's hidden flag on her person p1, so both the screen and the server are
 * covered.
 */
package com.dravono.apps.feature.people.list

import android.widget.CheckBox
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.Screens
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
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * The attendees' menu hides Ada from the other attendees: the server's answer is confirmed on the main thread;
 * the toolbar's checkbox, ticked while she is visible, shows and hides her when tapped.
 */
@RunWith(RobolectricTestRunner::class)
class MyVisibilityTest {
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
    fun theMenuHidesMeAndSaysSo() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        // Blocks until sign-in completes, so the list activity starts signed in.
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        // The await result is ignored here; it only lets the list load before the checkbox is
        // looked up.
        Screens.await { "Chiara Rossi" in Screens.texts(people) }
        // Looked up again on each call, so every check sees whichever checkbox the toolbar holds
        // at that moment.
        val box = { people.findViewById<CheckBox>(R.id.actionOnlyBrileDor) }
        // Fetched once and then read after each toggle; it throws if the store has no p1.
        val ada = servers.store.all("eventPeople").first { it["_id"] == "p1" }
        assertTrue("ticked while Ada is visible", Screens.await { box()?.isChecked == true })

        shadowOf(people).clickMenuItem(R.id.actionOnlyBrileDor)
        // Waits first, then asserts separately, so a failure reports the actual latest toast text.
        Screens.await { ShadowToast.getTextOfLatestToast() == "Other attendees can no longer see you." }
        assertEquals("Other attendees can no longer see you.", ShadowToast.getTextOfLatestToast())
        assertTrue("unticked while Ada is hidden", Screens.await { box()?.isChecked == false })

        // Second toggle: Ada is visible again and hidden goes back to false.
        box()!!.performClick()
        assertTrue(Screens.await { ShadowToast.getTextOfLatestToast() == "Other attendees can now see you." && box()?.isChecked == true })
        assertEquals(false, ada["hidden"])
        // Third toggle: hidden again, so the stored flag must read true.
        box()!!.performClick()
        assertTrue(Screens.await { ShadowToast.getTextOfLatestToast() == "Other attendees can no longer see you." && box()?.isChecked == false })
        assertEquals(true, ada["hidden"])
    }
}
