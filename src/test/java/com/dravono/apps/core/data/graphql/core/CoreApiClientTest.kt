/*
 * Tests the core ApolloClient that NetworkModule builds, pointed at the stub servers, with an
 * OkHttp client that adds u1's bearer token to every request. setUp starts the servers, takes
 * AppConfig from a new Graph and asks the server store for the token, and tearDown stops the
 * servers after each test. Both tests run inside runBlocking and read repository flows. One
 * fetches a community and then an unknown id, and the other toggles a bookmark twice and queries
 * again after each toggle.
 */
package com.dravono.apps.core.data.graphql.core

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.core.data.Graph
import config.AppConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The core GraphQL client as NetworkModule builds it, against the replacement server of stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreApiClientTest {
    private lateinit var servers: StubServers
    private lateinit var client: ApolloClient

    @Before
    fun setUp() {
        servers = Graph.startServers()
        val context = RuntimeEnvironment.getApplication()
        val config = Graph(context).get(AppConfig::class.java)
        // Signed in as the seeded user u1: the token is put on each request as the app's authenticator does.
        val token = servers.store.accessToken("u1", 3600)
        // The interceptor rebuilds each outgoing request with the fixed Authorization header, so
        // every query and mutation in these tests runs as u1.
        val http = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        client = NetworkModule().provideCoreApolloClient(CachedApolloClientFactory(context, http, config))
    }

    @After
    fun tearDown() {
        Graph.stopServers(servers)
    }

    @Test
    fun communityComesFromTheServerAndUnknownIdsFindNone() = runBlocking {
        val repository = CommunityRepository(client)
        // first with a predicate skips any emission whose nodes are empty, and single fails unless
        // exactly one node is left.
        val community = repository.getCommunity("c1").first { it.nodes.isNotEmpty() }.nodes.single().community
        assertEquals("KFG Trade Fair", community.title)
        assertTrue(community.contents!!.views.isNotEmpty())

        // toList waits for the flow to complete and last takes its final emission, so an empty
        // node list here is the final answer for the unknown id.
        val unknown = repository.getCommunity("no-such-community").toList().last()
        assertTrue(unknown.nodes.isEmpty())
    }

    @Test
    fun aBookmarkToggledOnTheServerShowsInTheNextQuery() = runBlocking {
        val repository = BookmarkedBravanoRepository(client)
        // Each call collects the whole flow and maps its last result to exhibitor ids, and the !!
        // operators fail the test if the list or its nodes are null.
        suspend fun bookmarked() = repository.bookmarkedBravanoForEvent("e1", null).toList().last()
            .bravano!!.nodes!!.map { it.basicEventExhibitorInfo.basicExhibitorInfo.id }

        // The toggles alternate, so their order matters. The first must return true and add x1 to
        // the bookmarks, the second must return false and remove it, which assumes x1 starts out
        // unbookmarked.
        assertEquals(true, repository.toggleBookmarkOnEvent("x1", "e1").exhibitor.withEvent!!.isBookmarked)
        assertTrue("x1" in bookmarked())
        assertEquals(false, repository.toggleBookmarkOnEvent("x1", "e1").exhibitor.withEvent!!.isBookmarked)
        assertTrue("x1" !in bookmarked())
    }
}
