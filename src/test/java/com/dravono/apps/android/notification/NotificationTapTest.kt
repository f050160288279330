package com.dravono.apps.android.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppStart
import stubs.server.StubServers

/**
 * The system notification of a push with a link to a session, tapped: the main screen opens (restarting
 * its task, as the navigation library does for an intent of a new task), follows the link to the event
 * hub, which opens the session's page.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {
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

    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun View.texts(): List<String> = (if (this is TextView) listOf(text.toString()) else emptyList()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList())

    @Test
    fun tappingTheNotificationOpensTheLinkedSession() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        AppStart.push(mapOf("title" to "Keynote moved", "message" to "It starts at 9:30", "dplk" to "dravono://events/e1/sessions/s1"))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        until("the notification") { manager.activeNotifications.isNotEmpty() }

        manager.activeNotifications.single().notification.contentIntent.send()
        // The host's part: each main screen started is created (the navigation library restarts the
        // task for the link); the terms page, which ada has not agreed to, may open on the way.
        var started: Intent? = null
        until("the session page") {
            val next = shadowOf(app).nextStartedActivity
            when (next?.component?.className) {
                MainActivity::class.java.name -> Robolectric.buildActivity(MainActivity::class.java, next).setup()
                ProgramCarouselActivity::class.java.name -> started = next
            }
            started != null
        }
        val session = Robolectric.buildActivity(ProgramCarouselActivity::class.java, started!!).setup().get()
        until("the session's title") { "Opening keynote" in session.window.decorView.texts() }
    }
}
