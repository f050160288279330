/*
 * Runs one Robolectric test that signs in, puts an EventAccessDeniedActivity in front, sends a
 * data map to AppStart.push and searches that screen's view tree for the banner. Three private
 * helpers carry it: until polls a condition while driving the main looper, banner finds the first
 * DismissibleBannerView depth-first, and texts gathers every TextView's text under a view. The
 * banner's click is read back from the application's started-activity queue and replayed into a
 * fresh MainActivity, whose NavController must reach the notifications fragment. The StubServers
 * span the whole class.
 */
package com.dravono.apps.android.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.widget.DismissibleBannerView
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * A push without a link handed to the app's messaging service while a screen other than the main one is
 * in the foreground: the in-app banner shows its title and text over that screen, no system notification
 * is posted, and a tap on the banner opens the main screen on the notifications tab (the link that
 * NotificationNavigator builds in the app's scheme).
 */
@RunWith(RobolectricTestRunner::class)
class PushInForegroundTest {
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

    /**
     * Fails with "timed out waiting for <what>" on the first pass past 15 s instead of returning.
     * Each pass advances the main looper by 100 ms and sleeps 20 ms of real time.
     */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Pre-order search: the view itself wins, then each child in index order. It returns null when
     * no DismissibleBannerView is found anywhere below.
     */
    private fun View.banner(): DismissibleBannerView? = this as? DismissibleBannerView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).banner() } }

    /**
     * Hidden views count too. For a group holding TextViews "Badge printed" and "Pick it up at
     * desk 2" in that order, the result is those two strings in that order.
     */
    private fun View.texts(): List<String> = (if (this is TextView) listOf(text.toString()) else emptyList()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList())

    @Test
    fun aPushInTheForegroundShowsTheBannerWhichOpensTheNotifications() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val screen = Robolectric.buildActivity(EventAccessDeniedActivity::class.java, EventAccessDeniedActivity.createIntent(app)).setup().get()

        // The map has no link entry, and the test expects the tap to lead to the notifications tab
        // for that reason.
        AppStart.push(mapOf("title" to "Badge printed", "message" to "Pick it up at desk 2"))
        until("the banner") { screen.window.decorView.banner() != null }
        val banner = screen.window.decorView.banner()!!
        assertTrue(banner.texts().toString(), banner.texts().containsAll(listOf("Badge printed", "Pick it up at desk 2")))
        assertTrue(app.getSystemService(NotificationManager::class.java)!!.activeNotifications.isEmpty())

        banner.performClick()
        // nextStartedActivity removes the intent from the application's queue of started
        // activities.
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        until("the notifications tab") { main.navController.currentDestination?.id == R.id.notificationsFragment }
    }
}
