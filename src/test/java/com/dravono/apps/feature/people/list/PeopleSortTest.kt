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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * The directory's sort menu: the view sorts by name itself, so the sheet offers it ("First name") and
 * the date order; choosing "Date added" reloads the list newest first, as the server added the people.
 * A sheet open through a rotation is made again by the system, and its "First name" still sorts the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // tall enough to lay out the list's first rows below the two sections
class PeopleSortTest {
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
    fun theDateOrderListsTheNewestPeopleFirst() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val screen = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup()
        val listed = { Screens.views(screen.get().window.decorView).filter { it.id == R.id.title && it.isShown }.map { (it as TextView).text.toString() } }
        assertTrue("the directory, in the view's own order: ${Screens.texts(screen.get())}", Screens.await { listed().firstOrNull() == "Ada Moreau" })

        val sheetRow = { text: String -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { sheet ->
            Screens.views(sheet).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } } }
        val choose = { text: String ->
            var row = sheetRow(text)!!
            while (!row.isClickable) row = row.parent as android.view.View
            row.performClick()
        }
        Screens.menu(screen.get(), R.id.actionSort)
        assertTrue("the sort sheet offers the date order", Screens.await { sheetRow("Date added") != null })
        choose("Date added")

        // The seed's people were added in the store's order; the app asks for the newest first.
        val newestFirst = listOf("Emil Novak", "Dana Weber", "Marta Nowak", "Luca Bianchi")
        Screens.await { listed().take(4) == newestFirst }
        assertEquals(listed().toString(), newestFirst, listed().take(4))

        // A rotation: the system makes the screen, the list and the open sheet again from their saved state.
        Screens.menu(screen.get(), R.id.actionSort)
        assertTrue("the sort sheet offers the name order", Screens.await { sheetRow("First name") != null })
        screen.recreate()
        assertTrue("the sort sheet shows again", Screens.await { sheetRow("First name") != null })
        choose("First name")
        assertTrue("the directory in the view's own order again: ${listed()}", Screens.await { listed().firstOrNull() == "Ada Moreau" })
    }
}
