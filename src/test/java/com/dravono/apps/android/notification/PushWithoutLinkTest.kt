/*
 * Runs one Robolectric test built on Shell's waiting helpers. It signs in through Shell.app, sends
 * a link-less data map to AppStart.push and waits for exactly one posted notification. It then
 * fires that notification's content intent and replays the MainActivity intent it started into a
 * new activity. The StubServers span the whole class.
 */
package com.dravono.apps.android.notification

import android.app.Notification
import android.app.NotificationManager
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import stubs.server.StubServers

/**
 * A push without a link while no screen is in the foreground: its system notification carries the sent
 * title and text, and its tap opens the app's main screen, which lists the communities.
 */
@RunWith(RobolectricTestRunner::class)
class PushWithoutLinkTest {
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
    fun aPushWithoutALinkOpensTheMainScreen() {
        Shell.app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        AppStart.push(mapOf("title" to "Badge ready", "message" to "Pick it up at desk 2"))
        val manager = Shell.app.getSystemService(NotificationManager::class.java)!!
        // singleOrNull yields null while zero or several notifications are posted, so the wait
        // holds out for exactly one.
        val posted = Shell.waitFor("the notification") { manager.activeNotifications.singleOrNull()?.notification }
        assertEquals("Badge ready", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Pick it up at desk 2", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // send() fires the PendingIntent itself, as a tap would, instead of only reading its saved
        // intent.
        posted.contentIntent.send()
        // Each nextStartedActivity call removes one intent. Any other activity started first is
        // dropped, and the wait goes on until a MainActivity intent shows up.
        val open = Shell.waitFor("the main screen started") { shadowOf(Shell.app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        // No link was sent, so the started intent carries no data URI.
        assertNull(open.data)
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        Shell.until("the communities") { "kfg2020" in main.window.decorView.texts() }
    }
}
