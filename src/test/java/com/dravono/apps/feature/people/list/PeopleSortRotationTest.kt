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
 * The directory's sort sheet through a rotation: the system makes the screen and the sheet again from
 * their saved state, and the sheet's "Date added" still reloads the list newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // tall enough to lay out the list's first rows below the two sections
class PeopleSortRotationTest {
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
    fun theSortSheetIsMadeAgainAfterARotationAndStillSorts() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val screen = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup()
        val listed = { Screens.views(screen.get().window.decorView).filter { it.id == R.id.title && it.isShown }.map { (it as TextView).text.toString() } }
        assertTrue("the directory: ${Screens.texts(screen.get())}", Screens.await { listed().firstOrNull() == "Ada Moreau" })

        Screens.menu(screen.get(), R.id.actionSort)
        val date = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { sheet ->
            Screens.views(sheet).firstOrNull { it is TextView && it.text.toString() == "Date added" && it.isShown } } }
        assertTrue("the sort sheet offers the date order", Screens.await { date() != null })

        // A rotation: the system makes the screen, the list and the sheet again from their saved state.
        screen.recreate()
        assertTrue("the sort sheet shows again", Screens.await { date() != null })
        var row = date()!!
        while (!row.isClickable) row = row.parent as android.view.View
        row.performClick()

        val newestFirst = listOf("Emil Novak", "Dana Weber", "Marta Nowak", "Luca Bianchi")
        Screens.await { listed().take(4) == newestFirst }
        assertEquals(listed().toString(), newestFirst, listed().take(4))
    }
}
