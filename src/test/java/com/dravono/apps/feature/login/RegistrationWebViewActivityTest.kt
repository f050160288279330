package com.dravono.apps.feature.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import stubs.server.StubServers

/**
 * Registering for an event from its page: the prompt's Register starts the registration effect, whose page
 * (the event's registration on the replacement sign-in server) redirects with tokens; the screen then returns
 * RESULT_OK with the event's id, and the event page, told so, finds the user attending and drops its prompt.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationWebViewActivityTest {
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
    fun registeringThroughTheEventsRegistrationPageReturnsTheEventAndEndsItsPrompt() {
        Shell.startSignedIn("dario@lumen.example", "dario-pass")
        // The event as a link opens it: Main on the event's universal link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://event.app.platform.example/events/e1"), Shell.app, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        Shell.waitFor("the event's Register") { main.shown<View>(R.id.registerButton) }.performClick()

        val request = Shell.started(main, RegistrationWebViewActivity::class.java)
        val registration = Robolectric.buildActivity(RegistrationWebViewActivity::class.java, request).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = registration.window.decorView.all().filterIsInstance<WebView>().first()
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("/login/event/kfg-2026/registration"))
        assertNull(AppStart.signIn(page, "dario@lumen.example", "dario-pass"))

        Shell.until("the registration screen to close") { registration.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(registration).resultCode)
        assertEquals("e1", shadowOf(registration).resultIntent.getStringExtra(RegistrationWebViewActivity.ARG_RESULT_EVENT_ID))
        assertEquals(listOf("e1"), servers.store.find("u4")["attending"])

        shadowOf(main).receiveResult(request, shadowOf(registration).resultCode, shadowOf(registration).resultIntent)
        Shell.until("the event page without its prompt") { main.shown<View>(R.id.joinEventPromptCard) == null }
    }
}
