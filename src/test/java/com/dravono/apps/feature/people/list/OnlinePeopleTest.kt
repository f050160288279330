/*
 * Signs Ada in, opens event e1's attendee list and waits for the "See all" button belonging to the
 * Online now section. It clicks that button and then checks that the screen shows the "Online
 * people" title with Elena Weber listed. It also checks that a visible RecyclerView has real
 * height and at least three laid-out rows. The lambdas search the whole window's view tree again
 * on every call, so each wait sees the current screen.
 */
package com.dravono.apps.feature.people.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/** The directory's "Online now" section opens the online people of the view, laid out on the screen. */
@RunWith(RobolectricTestRunner::class)
class OnlinePeopleTest {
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
    fun seeAllOpensTheOnlinePeopleList() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        // The online section's "See all" (the recommended section above it has its own).
        val seeAll = { Screens.views(people.window.decorView).firstOrNull { it.id == R.id.sectionButtonUnderlined && it.isShown
            && Screens.views(it.parent as View).any { label -> label is TextView && label.text.toString() == "Online now" } } }
        assertTrue(Screens.await { seeAll() != null })

        seeAll()!!.performClick()
        // Both the list title and a known online person must be on screen.
        val online = { Screens.texts(people).let { "Online people" in it && "Elena Weber" in it } }
        assertTrue("online people shows: ${Screens.texts(people)}", Screens.await(online))
        // Takes the first shown RecyclerView in tree order. Height above zero rules out an
        // attached list that was never laid out, and three or more children means rows were
        // actually drawn.
        val list = Screens.views(people.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        assertTrue("the list is laid out: ${list.height} px", list.height > 0 && list.childCount >= 3)
    }
}
