/*
 * Checks, under Robolectric, that the push token from FirebaseMessaging ends up in the device list
 * of the seeded user u1 on the stub servers once the main screen is set up, and that logging out
 * empties that list. The servers start once for the class and stop after it. The test logs in
 * through the app's access repository, reads the token, builds MainActivity and then logs out. The
 * token task and the logout answer through the main looper, so each wait runs that looper in small
 * steps through until instead of blocking the test thread.
 */
package com.dravono.apps.core.data

import android.os.Looper
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Duration
import java.util.concurrent.TimeUnit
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
 * The device's push token (the messaging stand-in's) is registered with the server for the signed-in
 * user when the main screen starts, and removed from it at logout.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    companion object {
        /**
         * Shared by the whole class: startServers sets it before any test, and stopServers reads
         * it after the last one.
         */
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
     * Polls done, and each round lets the main looper run 100 ms of queued work, then sleeps 20 ms
     * so background threads can move on. It returns at once if done already holds. After 15 s it
     * fails with a message naming what, e.g. "timed out waiting for the device's token".
     */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theTokenIsRegisteredAtSignInAndRemovedAtLogout() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        // The token is requested only after the login has completed, and its task is read only
        // once until has seen it complete.
        val task = FirebaseMessaging.getInstance().token
        until("the device's token") { task.isComplete }
        val token = task.result
        // devices reads u1's "devices" entry under the store's lock and copies it with toList, so
        // each comparison works on a snapshot and not on a list the server is changing.
        @Suppress("UNCHECKED_CAST")
        val devices = { synchronized(servers.store) { (servers.store.get("u1")["devices"] as List<Any>).toList() } }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Equality with listOf(token) needs exactly one registered entry, the token itself, so a
        // second registration of it keeps the wait going until it times out.
        until("the token registered") { devices() == listOf(token) }

        // Not awaited on this thread: the token's task answers on the main thread.
        val logout = app.accessRepository().logout().test()
        // await with a zero timeout only checks whether the observer has finished, without
        // blocking, so until can keep running the main looper between checks.
        until("the logout") { logout.await(0, TimeUnit.SECONDS) }
        logout.assertComplete()
        // The emptiness check runs only after the logout has completed, so the device entry must
        // be gone by then.
        assertTrue(devices().toString(), devices().isEmpty())
    }
}
