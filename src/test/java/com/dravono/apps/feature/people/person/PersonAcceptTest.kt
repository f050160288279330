package com.dravono.apps.feature.people.person

import android.widget.TextView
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
 * Bruno's page shows the connection request he sent Ada; accepting it makes them contacts on the server
 * and the page reads "Connected".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // tall enough to lay out the whole page, its request card too
class PersonAcceptTest {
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
    fun acceptingBrunosRequestConnectsThem() {
        val page = Screens.personPage("Bruno Keller")
        val label = { (Screens.onScreenView(page, R.id.labelText) as TextView?)?.text?.toString() }
        assertTrue("Bruno's page: ${Screens.texts(page)}", Screens.await { label() == "Request received" && Screens.onScreenView(page, R.id.primaryButtonId) != null })
        Screens.onScreenView(page, R.id.primaryButtonId)!!.performClick()

        assertTrue("Ada's connections: ${servers.store.get("u1")["connections"]}", Screens.await { (servers.store.get("u1")["connections"] as List<*>).contains("ref:u2") })
        assertTrue("after accepting: ${Screens.texts(page)}", Screens.await { label() == "Connected" })
    }
}
