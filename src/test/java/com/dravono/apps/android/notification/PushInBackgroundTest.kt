/*
 * Runs one Robolectric test whose class setup takes a StubServers from Graph.startServers before
 * the test and hands it back to Graph.stopServers after it. The test signs in, passes a data map
 * to AppStart.push, and then drives the main looper while real time passes until the
 * NotificationManager lists a notification. It then checks that notification's channel, extras,
 * large icon and content intent.
 */
package com.dravono.apps.android.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppStart
import stubs.server.StubServers

/**
 * A push handed to the app's messaging service (the manifest's) while no screen is in the foreground:
 * a system notification in channel "Dravono" with the sent title and text, the sent icon loaded from the
 * replacement server, and a tap intent that opens MainActivity with the sent link.
 */
@RunWith(RobolectricTestRunner::class)
class PushInBackgroundTest {
    companion object {
        /**
         * lateinit because JUnit calls startServers before any test, and only stopServers reads it
         * again.
         */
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
    fun aPushInTheBackgroundPostsASystemNotificationThatOpensItsLink() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        // blockingAwait holds the test until sign-in completes and rethrows its error, so the push
        // below arrives with a signed-in user.
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()

        AppStart.push(mapOf("id" to "n1", "title" to "Badge ready", "message" to "Pick it up at desk 2",
            "icon" to "https://img.platform.example/u2.png", "dplk" to "dravono://events/e1"))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Wall-clock bound of 15 s. Each pass runs the main-looper tasks due within the next 100
        // ms of shadow time, then sleeps 20 ms so work on other threads can progress. The loop
        // stops at the first posted notification or at the deadline.
        val deadline = System.currentTimeMillis() + 15_000
        while (manager.activeNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // single() fails the test if the wait ended with no notification or with more than one.
        val posted = manager.activeNotifications.single().notification
        assertEquals("Dravono", posted.channelId)
        assertEquals("Badge ready", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Pick it up at desk 2", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(posted.getLargeIcon())
        // savedIntent is the Intent wrapped in the PendingIntent, and the value sent under "dplk"
        // must come back as its data.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertTrue(shadowOf(posted.contentIntent).isActivity)
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("dravono://events/e1", open.dataString)
        assertEquals(MainActivity::class.java.name, open.component!!.className)
    }
}
