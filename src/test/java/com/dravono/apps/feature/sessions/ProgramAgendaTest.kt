package com.dravono.apps.feature.sessions

import android.graphics.Color
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.sessions.SessionScreens.all
import com.dravono.apps.feature.sessions.SessionScreens.awaitTexts
import com.dravono.apps.feature.sessions.SessionScreens.idleUntil
import com.dravono.apps.feature.sessions.SessionScreens.texts
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.google.android.material.tabs.TabLayout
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
 * The program of event e1, opened as the event hub opens it: a day tab for each day of the server's
 * sessions, their rows, the view's filters in the sheet, and a search that narrows the rows.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramAgendaTest {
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
    fun theProgramShowsItsDaysSessionsAndFiltersAndItsSearchNarrowsTheRows() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createProgramListActivityIntent(app, "v3", "e1", "Program", Color.parseColor("#22AA66"))
        val activity = Robolectric.buildActivity(ProgramListActivity::class.java, intent).setup().get()

        val shown = awaitTexts(activity, "Opening keynote", "Smart factory panel", "Workshops")
        assertTrue(shown.toString(), shown.containsAll(listOf("Opening keynote", "Smart factory panel", "Tool safety workshop", "Workshops")))
        // e1's sessions fall on the seed's first day and on the days, in the event's zone, of now-30 min, now-5 min and
        // now+1 day (three days but in the half hour after the event's midnight, when the first of those is yesterday's).
        val now = java.time.ZonedDateTime.now(java.time.ZoneId.of("Europe/Paris"))
        val days = 1 + listOf(now.minusMinutes(30), now.minusMinutes(5), now.plusDays(1)).map { it.toLocalDate() }.toSet().size
        assertEquals(days, all(activity.window.decorView, TabLayout::class.java).single { it.id == R.id.tabLayout }.tabCount)

        val toolbar = all(activity.window.decorView, Toolbar::class.java).first { it.menu.findItem(R.id.action_search) != null }
        toolbar.menu.performIdentifierAction(R.id.action_search, 0)
        all(toolbar, EditText::class.java).single().setText("workshop")
        idleUntil { "Opening keynote" !in texts(activity) && "Tool safety workshop" in texts(activity) }
        val found = texts(activity)
        assertTrue(found.toString(), "Lighting workshop" in found && "Tool safety workshop" in found && "Smart factory panel" !in found)
    }
}
