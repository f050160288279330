/*
 * Exercises the data layer's repositories from one Graph, against stub servers that are started
 * before and stopped after every test, signed in as the seeded user u1. One test reads an event
 * through EventRepository and then finds it in the local DatabaseRepository. Another saves a
 * contact note locally and syncs it to the server store. A third sends a chat message while
 * subscribed to the same channel. Several chains are subscribed on Schedulers.io() before the test
 * blocks on them.
 */
package com.dravono.apps.core.data

import android.app.Application
import app.di.geo.DatabaseRepository
import app.offline.ContactInfo
import com.dravono.apps.core.graphql.GraphQLResponseException
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The data layer's repositories, signed in as the seeded user u1, against the replacement servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private lateinit var servers: StubServers
    private lateinit var graph: Graph

    /**
     * The servers are started before the Graph is built and before the login, and blockingAwait
     * holds the test until u1 is signed in.
     */
    @Before
    fun signIn() {
        servers = Graph.startServers()
        graph = Graph(RuntimeEnvironment.getApplication())
        graph.get(UserAuthRepository::class.java).login("ada@northwind.example", "ada-pass").blockingAwait()
    }

    @After
    fun stopServers() {
        Graph.stopServers(servers)
    }

    @Test
    fun theEventComesFromTheServerAndIsKeptLocally() {
        val events = graph.get(EventRepository::class.java)
        val bundle = events.getEvent("e1", null).blockingFirst()
        assertEquals("e1", bundle.event.id)
        assertEquals("KFG 2026", bundle.event.title)
        // The local copy is read after the server read has returned, so a non-null result shows
        // that getEvent stored the event.
        assertNotNull(graph.get(DatabaseRepository::class.java).getEvent("e1").subscribeOn(Schedulers.io()).blockingGet())

        // An event the server does not hold comes back as the GraphQL error that the app's screens handle.
        val error = runCatching { events.getEvent("no-such-event", null).blockingFirst() }.exceptionOrNull()
        // The GraphQLResponseException is accepted whether it is thrown directly or as the cause,
        // so the test holds whether or not the blocking call wraps it.
        assertTrue("$error", error is GraphQLResponseException || error?.cause is GraphQLResponseException)
    }

    @Test
    fun aContactNoteSavedLocallyIsSyncedToTheServer() {
        val contacts = graph.get(ContactRepository::class.java)
        // toList gathers every emission of getMyConnections and last takes the final one. single
        // then fails if u3 is missing from that list or appears in it twice.
        val contact = contacts.getMyConnections().subscribeOn(Schedulers.io()).toList().blockingGet().last().single { it.id == "u3" }
        contacts.updateConnectionProfile(ContactInfo(contact.id, 4.0, "met at booth", listOf("vip"))).subscribeOn(Schedulers.io()).blockingAwait()
        // The sync runs only after the local update has completed. After it, the local connections
        // are expected to be empty and the note to sit in the server's connectionNotes under u3's
        // id.
        contacts.syncContactInfos().subscribeOn(Schedulers.io()).blockingAwait()

        assertTrue(graph.get(DatabaseRepository::class.java).getConnections().subscribeOn(Schedulers.io()).blockingGet().orEmpty().isEmpty())
        val notes = servers.store.get("u1")["connectionNotes"] as Map<*, *>
        val note = notes[contact.id] as Map<*, *>
        assertEquals("met at booth", note["note"])
        // The rating is read as any Number and converted to Double, and it must match 4.0 with
        // zero tolerance.
        assertEquals(4.0, (note["rating"] as Number).toDouble(), 0.0)
    }

    @Test
    fun aChatMessageSentReachesTheChannelsSubscribers() {
        val chats = graph.get(ChatsRepository::class.java)
        val received = LinkedBlockingQueue<String>()
        val subscription = chats.observeNewMessages("ch1").subscribe { received.add(it.content.orEmpty()) }
        // The 1.5 s pause gives the subscription time to attach to the channel, so the message is
        // not sent before anyone is listening.
        Thread.sleep(1500)
        chats.sendTextMessage("ch1", "hello from the app", emptyList()).blockingGet()
        // poll waits up to 10 s and returns null on timeout, and the equality check then fails.
        assertEquals("hello from the app", received.poll(10, TimeUnit.SECONDS))
        subscription.dispose()
    }
}
