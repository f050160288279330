package com.dravono.apps.feature.people.mask

import android.app.Application
import app.contacts.PostalAddress
import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.UserAuthRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * Ada's profile in community kfg2020 (c1) waits for review with another job title and company: the mask
 * screen's Apply (EventRepository.getSelectedCommunityId) takes them onto her account and her KFG 2026 person, its Discard
 * (fetchSelectedCommunityDetails) keeps hers; either way nothing waits any longer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityProfileTest {
    private lateinit var servers: StubServers
    private lateinit var graph: Graph

    @Before
    fun signIn() {
        servers = Graph.startServers()
        graph = Graph(RuntimeEnvironment.getApplication())
        graph.get(UserAuthRepository::class.java).login("ada@northwind.example", "ada-pass").blockingAwait()
        graph.get(PreferencesManager::class.java).selectedCommunityId = "c1"
    }

    @After
    fun stopServers() = Graph.stopServers(servers)

    /** Her account's and her KFG 2026 person's job title and company. */
    private fun ada() = listOf("u1", "p1").map { servers.store.get(it).let { x -> x["jobTitle"] to x["organization"] } }
    private fun pending() = servers.store.get("cp1")["hasPendingChanges"]

    @Test
    fun applyTakesTheCommunityProfilesValues() {
        graph.get(EventRepository::class.java).getSelectedCommunityId().blockingAwait()
        assertEquals(List(2) { "Head of purchasing" to "Northwind Group" }, ada())
        assertEquals(false, pending())
    }

    @Test
    fun discardKeepsHerValues() {
        graph.get(EventRepository::class.java).fetchSelectedCommunityDetails().blockingAwait()
        assertEquals(List(2) { "Buyer" to "Northwind" }, ada())
        assertEquals(false, pending())
    }

    /** The address row of the mask screen shows only the parts an address has. */
    @Test
    fun anAddressWithOnlyCityAndCountryReadsWithoutNull() =
        assertEquals("Paris, France", PostalAddress(null, "Paris", null, null, "France").toFull())
}
