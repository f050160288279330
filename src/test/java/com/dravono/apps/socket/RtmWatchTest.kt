/*
 * Signs in through a freshly built Graph and collects the RtmService's subscribed-event messages
 * into a queue on an IO coroutine. It then brings an activity to the foreground and asks the
 * ElementWatcher to watch event e1. The first message must be a subscription answer. A change to
 * e1 in the stub store must then arrive as a data update with the same subscription id. Servers
 * are started per test instance and stopped, together with the scope, after each test.
 */
package com.dravono.apps.socket

import android.app.Activity
import android.app.Application
import app.di.factory2.ElementToWatch
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.socket.model.DataUpdateResponse
import com.dravono.apps.socket.model.RtmMessage
import com.dravono.apps.socket.model.SubscribedResponse
import com.dravono.apps.socket.service.RtmService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's RTM socket, signed in and in the foreground, watching event e1 on the replacement RTM server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RtmWatchTest {
    private val servers = Graph.startServers()
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun stopServers() {
        // Cancelling the scope ends the collecting coroutine, which would otherwise keep running
        // past the test.
        scope.cancel()
        Graph.stopServers(servers)
    }

    @Test
    fun aWatchedEventIsSubscribedAndItsChangesArePushed() {
        val graph = Graph(RuntimeEnvironment.getApplication())
        graph.get(UserAuthRepository::class.java).login("ada@northwind.example", "ada-pass").blockingAwait()
        val received = LinkedBlockingQueue<RtmMessage>()
        // Collection runs on an IO thread; the thread-safe queue hands each message to the test
        // thread, which blocks in poll.
        scope.launch { graph.get(RtmService::class.java).observeSubscribedEvents().collect { received.add(it) } }
        Robolectric.buildActivity(Activity::class.java).setup() // the app comes to the foreground

        // What WatchEventRtmRepositoryImpl.watchEvent("e1") does (the repository is internal to the app module).
        @Suppress("UNCHECKED_CAST")
        val watcher = graph.get(ElementWatcher::class.java) as ElementWatcher<ElementToWatch.Event2>
        watcher.watch(ElementToWatch.Event2("e1"))
        // poll returns null after 15 seconds, so a missing answer fails the next assertion with
        // the message got null.
        val subscribed = received.poll(15, TimeUnit.SECONDS)
        assertTrue("got $subscribed", subscribed is SubscribedResponse)

        servers.store.changed("events", servers.store.get("e1"))
        val data = received.poll(10, TimeUnit.SECONDS)
        assertTrue("got $data", data is DataUpdateResponse)
        // Matching ids tie the pushed update to the subscription opened for e1.
        assertEquals((subscribed as SubscribedResponse).payload.subscriptionId, (data as DataUpdateResponse).subscriptionId)
        assertTrue(data.payload, data.payload.contains("e1"))
    }
}
