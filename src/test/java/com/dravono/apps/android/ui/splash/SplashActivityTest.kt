package com.dravono.apps.android.ui.splash

import android.os.Looper
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The app's start as a launcher runs it: the manifest's DravonoApp builds its object graph against the
 * replacement servers, then the splash routes by session state, and a signed-in app in the foreground
 * keeps its RTM socket open.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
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

    private fun routeFromSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    /** One app start (WorkManager is set up once per process): signed out, then signed in. */
    @Test
    fun theSplashSendsASignedOutUserToWelcomeAndASignedInUserToMainWithItsFourTabs() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        assertEquals(WelcomeActivity::class.java.name, routeFromSplash())

        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        assertEquals(MainActivity::class.java.name, routeFromSplash())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(4, main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.menu.size())

        // Signed in and in the foreground, the app keeps its RTM socket open on the replacement server.
        val deadline = System.currentTimeMillis() + 15_000
        while (servers.openSockets().none { !it.contains("subscriptions") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertTrue("open sockets: ${servers.openSockets()}", servers.openSockets().any { !it.contains("subscriptions") })
    }
}
