/*
 * Signs Ada in, opens event e1's attendee list and waits for the Speaker filter tag and the people
 * list. It taps that tag, then waits until the shown row titles are exactly Chiara Rossi alone.
 * Finally it checks that the filter sheet's button counts one result. The row titles are read
 * fresh from the window's view tree each time, in tree order.
 */
package com.dravono.apps.feature.people.list

import android.widget.TextView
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
import stubs.server.StubServers

/**
 * The people directory of event e1: choosing the filter sheet's "Speaker" tag reloads the list with
 * the server's speakers only, and the sheet counts them.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleDirectoryTest {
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
    fun theSpeakerFilterListsTheEventsSpeakersOnly() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        // The filter tag and a loaded list must both be present before the tap.
        assertTrue("filters shown: ${Screens.texts(people)}", Screens.await { "Speaker" in Screens.texts(people) && "Elena Weber" in Screens.texts(people) })

        Screens.tap(people, "Speaker", R.id.text)
        // Only shown title views count, so rows scrolled away or hidden by the reload are left
        // out.
        val listed = { Screens.views(people.window.decorView).filter { it.id == R.id.title && it.isShown }.map { (it as TextView).text.toString() } }
        // The await result is ignored; the assertEquals below reports the mismatch with the
        // screen's texts as its message.
        Screens.await { listed() == listOf("Chiara Rossi") }
        assertEquals(Screens.texts(people).toString(), listOf("Chiara Rossi"), listed())
        // A count of 1 matches the single listed speaker. The trailing space keeps "Show 10 …" or
        // "Show 12 …" from passing.
        assertTrue(Screens.texts(people).toString(), Screens.texts(people).any { it.startsWith("Show 1 ") })
    }
}
