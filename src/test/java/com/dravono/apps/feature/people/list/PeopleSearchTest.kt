/*
 * Signs Ada in, opens event e1's attendee list, opens the toolbar's search item and types "Ros"
 * without submitting. It then expects the shown row titles to be exactly Chiara Rossi under a
 * "Results for “Ros”" header. After that it idles for up to five seconds and checks the results
 * again: the same single row, the header still there, and the SearchView still shown. The
 * SearchView is taken from the toolbar menu item's action view, so the later check tests the very
 * view the query was typed into.
 */
package com.dravono.apps.feature.people.list

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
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
 * The directory's search: a typed name lists the server's matching people only, under "Results for",
 * and they still stand seconds later.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleSearchTest {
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
    fun aTypedNameListsTheMatchingPeople() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        // Elena Weber stands for a loaded, unfiltered list before searching.
        assertTrue("the directory: ${Screens.texts(people)}", Screens.await { "Elena Weber" in Screens.texts(people) })

        // The search item must be opened before its action view is fetched.
        Screens.menu(people, R.id.action_search)
        // Any toolbar on screen may carry the item; firstNotNullOf throws if none yields a
        // SearchView.
        val search = Screens.views(people.window.decorView).filterIsInstance<Toolbar>()
            .firstNotNullOf { it.menu.findItem(R.id.action_search)?.actionView as? SearchView }
        // Passing false means the results must come from the typed text alone, not from a submit.
        search.setQuery("Ros", false)

        val listed = { Screens.views(people.window.decorView).filter { it.id == R.id.title && it.isShown }.map { (it as TextView).text.toString() } }
        // The result is ignored; the two assertions below give readable failures.
        Screens.await { listed() == listOf("Chiara Rossi") && "Results for “Ros”" in Screens.texts(people) }
        assertEquals(Screens.texts(people).toString(), listOf("Chiara Rossi"), listed())
        assertTrue(Screens.texts(people).toString(), "Results for “Ros”" in Screens.texts(people))
        // The results stand: a menu rebuild must not close the open search and clear its query (5 s).
        val until = System.currentTimeMillis() + 5_000
        // Idles until the deadline, but stops early if the header disappears; the assertions below
        // then fail with the screen's texts.
        while (System.currentTimeMillis() < until && "Results for “Ros”" in Screens.texts(people)) Screens.idle()
        assertEquals("5 s later: ${Screens.texts(people)}", listOf("Chiara Rossi"), listed())
        // search.isShown catches a search that closed even though the list kept its rows.
        assertTrue("5 s later: ${Screens.texts(people)}", "Results for “Ros”" in Screens.texts(people) && search.isShown)
    }
}
