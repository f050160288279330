package com.dravono.apps.android.ui.main

import android.view.View
import com.dravono.apps.android.Shell
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * A session the server revokes (as its web settings' "sign out of every device" does): the next request's 401
 * makes the app try its refresh token, which the server refuses as revoked; the app then clears its local data
 * and shows the session-expired screen, whose Connect leads to Welcome.
 */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredActivityTest {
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
    fun aRevokedSessionEndsOnTheSessionExpiredScreenWhoseConnectLeadsToWelcome() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        servers.store.revokeSessions("u1")

        // The Me tab asks the server for the profile.
        main.findViewById<View>(R.id.actionSettings)!!.performClick()
        val expired = Shell.open(main, SessionExpiredActivity::class.java)
        assertNull(Shell.app.accessRepository().getAccessToken())
        assertNull(Shell.app.accessRepository().getSafeSelfUser())

        expired.findViewById<View>(R.id.connectButton)!!.performClick()
        Shell.started(expired, WelcomeActivity::class.java)
    }
}
