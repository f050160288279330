package com.dravono.apps.feature.people.person

import android.widget.EditText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * A person page opened from the directory: connecting with Elena (no contact yet) opens the connection
 * request, sending it closes it, the server holds the request and the page then reads "Request sent".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // tall enough to lay out the whole page, its request card too
class PersonConnectTest {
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
    fun connectSendsARequestAndThePageShowsItSent() {
        val page = Screens.personPage("Elena Weber")
        // Connect is tapped once her profile has loaded (its "Book a meeting" shown): the page reloads on coming
        // back only if its first load has ended, so a request sent before that would not be read.
        assertTrue("Elena's page: ${Screens.texts(page)}", Screens.await {
            Screens.onScreenView(page, R.id.logoImage) != null &&
                Screens.views(page.window.decorView).any { it is android.widget.TextView && it.text.toString() == "Book a meeting" && Screens.onScreen(it) }
        })
        Screens.onScreenView(page, R.id.logoImage)!!.performClick()
        val message = { Screens.views(page.window.decorView).firstOrNull { it is EditText && it.id == R.id.message && it.isShown } as EditText? }
        assertTrue(Screens.await { message() != null })
        // Elena offers meeting slots: the request screen gets her first one, scoped to the event (e1).
        fun fragments(m: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            m.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val requestScreen = fragments((page as androidx.fragment.app.FragmentActivity).supportFragmentManager)
            .first { it is com.dravono.apps.feature.people.connection.ConnectionRequestFragment }
        val slots = com.dravono.apps.feature.people.connection.ConnectionRequestFragmentArgs.fromBundle(requestScreen.requireArguments()).slots
        assertTrue("the request screen's first slot: ${slots?.firstAvailableSlot}", slots?.firstAvailableSlot?.eventId == "e1")
        message()!!.setText("Hi Elena, shall we meet at the fair?")
        // The send action is the request screen's menu, made after its view: chosen once it is there.
        Screens.menu(page, R.id.action_send)

        val request = { servers.store.all("requests").firstOrNull { it["recipient"] == "ref:u31" && it["user"] == "ref:u1" } }
        assertTrue("the server's requests: ${servers.store.all("requests")}", Screens.await { request() != null })
        assertTrue(request()!!["message"] == "Hi Elena, shall we meet at the fair?")
        assertTrue("after sending: ${Screens.texts(page)}", Screens.await {
            Screens.views(page.window.decorView).any { it.id == R.id.labelText && (it as android.widget.TextView).text.toString() == "Request sent" && Screens.onScreen(it) }
        })
    }
}
