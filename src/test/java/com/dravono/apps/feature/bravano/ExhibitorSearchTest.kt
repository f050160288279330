/*
 * Signs u1 in, builds the exhibitor list for event e1 from IntentNavigator's bundle and intent,
 * and drives the search field in its toolbar. names reads the text of every visible TextView in
 * the list. idleUntil runs the main looper until a network answer or a debounced search has
 * changed those texts. First both expected exhibitors must appear, then one query narrows the list
 * to a single one, then a query with no match must show the empty view and leave no visible names.
 */
package com.dravono.apps.feature.bravano

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.bravano.nav.ActivityTarget
import app.bravano.nav.BravanoActivityBundleArgs
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.all
import com.dravono.apps.core.ui.idleUntil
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
 * The exhibitor list of event e1, opened as the event page opens it, searched through its toolbar's
 * search field: the query reaches the list, and a query that matches nothing shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorSearchTest {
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
    fun searchingTheExhibitorListNarrowsItsRowsAndShowsTheEmptyStateWhenNothingMatches() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val navigator = IntentNavigator()
        val color = Color.parseColor("#F2A900")
        val bundle = navigator.createExhibitorBundle(BravanoActivityBundleArgs(ActivityTarget.Event("e1"), "v2", "Exhibitors", color))
        val activity = Robolectric.buildActivity(BravanoActivity::class.java, navigator.createBravanoActivityIntent(app, bundle, color))
            .setup().get()
        val root = activity.window.decorView
        // The list must both carry R.id.recyclerView and be shown, and first fails if no
        // RecyclerView meets both.
        val list = root.all(RecyclerView::class.java).first { it.id == R.id.recyclerView && it.isShown }
        fun names() = list.all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        // idleUntil gives up after 10 s without failing, so a list that never loads is reported by
        // the assertion that follows.
        idleUntil { "Acme Tools" in names() }
        assertTrue(names().toString(), "Lumen Labs" in names())

        // The toolbar chosen is the one whose menu holds the search item. Performing that item is
        // what puts the search EditText in place, and single fails unless there is exactly one.
        val toolbar = root.all(Toolbar::class.java).first { it.menu.findItem(R.id.action_search) != null }
        toolbar.menu.performIdentifierAction(R.id.action_search, 0)
        val field = toolbar.all(EditText::class.java).single()

        field.setText("Acme")
        // The test waits for the other name to disappear and then keeps only the two names of
        // interest, so other row texts do not affect the comparison.
        idleUntil { "Lumen Labs" !in names() }
        assertEquals(listOf("Acme Tools"), names().filter { it == "Acme Tools" || it == "Lumen Labs" })

        field.setText("zzzz")
        val empty = root.findViewById<View>(R.id.refreshableEmptyView)!!
        idleUntil { empty.isShown }
        assertTrue(empty.isShown)
        // Once the empty view shows, no visible TextView may remain in the list.
        assertEquals(emptyList<String>(), names())
    }
}
