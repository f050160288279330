/*
 * Drives the app from sign-in through the community list to an event the stub server refuses, then
 * checks which screen gets started and what it shows. The companion object starts the stub servers
 * once for the class and stops them after it, so the test reads the same server state. Robolectric
 * records started activities rather than opening them, so each next screen is built by hand from
 * the recorded intent.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.community.event.Taps
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/**
 * An invite-only event that the server refuses to Ada opens the access-denied screen with its message, whose button
 * leads back to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class EventAccessDeniedTest {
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
    fun aRefusedEventOpensTheAccessDeniedScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Taps.signInAndStart()).setup().get()
        Taps.waitFor("the community list") { Taps.text(main.window.decorView, "kfg-partners") }
        Taps.tap(main.window.decorView, "kfg-partners")
        Taps.waitFor("the invite-only event") { Taps.text(main.window.decorView, "Partners board 2031") }
        Taps.tap(main.window.decorView, "Partners board 2031")

        // The refusal may be started from the activity or from the application context, so both
        // recorded queues are polled on each try; each read takes the intent off its queue.
        val denied = Taps.waitFor("the access-denied screen") { shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity }
        assertEquals(EventAccessDeniedActivity::class.java.name, denied.component!!.className)
        val screen = Robolectric.buildActivity(EventAccessDeniedActivity::class.java, denied).setup().get()
        // The message is matched by its start only, so text that follows the sentence does not
        // break the check.
        assertTrue(Taps.texts(screen).toString(), Taps.texts(screen).any { it.startsWith("You don't have access to this event") })

        screen.findViewById<android.view.View>(R.id.goToMainButton)!!.performClick()
        // The started intent is not followed, so the button is checked by the class its intent
        // names.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
