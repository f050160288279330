package com.dravono.apps.feature.people.list

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * Signed in as the app starts: the people directory of event e1, opened through the app's
 * navigator, pages the replacement server's people onto the screen, and the Me tab opens with the
 * user's profile under its own toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleListActivityTest {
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the main looper run while the app's requests are answered, until the screen shows all of [expected]. */
    private fun awaitTexts(activity: Activity, vararg expected: String): List<String> {
        val deadline = System.currentTimeMillis() + 15_000
        var shown = texts(activity.window.decorView)
        while (!shown.containsAll(expected.toList()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            shown = texts(activity.window.decorView)
        }
        return shown
    }

    /** One app start (WorkManager is set up once per process): the people directory, then the Me tab. */
    @Test
    fun thePeopleDirectoryOfAnEventShowsTheServersPeopleAndTheMeTabOpens() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()

        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        val listed = awaitTexts(people, "Ada Moreau", "Bruno Keller")
        assertTrue("people directory shows: $listed", listed.containsAll(listOf("Ada Moreau", "Bruno Keller")))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionSettings
        val me = awaitTexts(main, "Ada Moreau", "Northwind")
        assertTrue("Me tab shows: $me", me.containsAll(listOf("Ada Moreau", "Northwind")))
        assertNotNull(main.supportActionBar)
    }
}
