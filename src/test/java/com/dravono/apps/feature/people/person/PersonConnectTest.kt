package com.dravono.apps.feature.people.person

import android.widget.EditText
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.Screens
import com.dravono.apps.feature.people.list.PeopleListActivity
import org.junit.AfterClass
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
 * A person page opened from the directory: connecting with Elena (no contact yet) opens the connection
 * request, sending it closes it, and the page then reads "Request sent".
 */
@RunWith(RobolectricTestRunner::class)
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
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createPeopleListActivityIntent(app, "v1", "e1", "KFG 2026", "Attendees", 0)
        val people = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        assertTrue(Screens.await { "Elena Weber" in Screens.texts(people) })
        Screens.tap(people, "Elena Weber")

        val page = Robolectric.buildActivity(PeopleCarouselActivity::class.java, shadowOf(people).nextStartedActivity).setup().get()
        val connect = { Screens.views(page.window.decorView).firstOrNull { it.id == R.id.logoImage && it.isShown } }
        assertTrue("Elena's page: ${Screens.texts(page)}", Screens.await { connect() != null })
        connect()!!.performClick()
        assertTrue(Screens.await { Screens.views(page.window.decorView).any { it is EditText && it.id == R.id.message && it.isShown } })
        (Screens.views(page.window.decorView).first { it.id == R.id.message } as EditText).setText("Hi Elena, shall we meet at the fair?")
        Screens.views(page.window.decorView).first { it.id == R.id.action_send }.performClick()

        assertTrue("after sending: ${Screens.texts(page)}", Screens.await { "Request sent" in Screens.texts(page) })
    }
}
