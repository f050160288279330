package com.dravono.apps.android.ui.me

import android.view.View
import android.widget.TextView
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * The Me tab of a signed-in user: the profile block from the server, the build-version line from the app's
 * package, the legal notice opened in a web screen at the server's address for it, the licences (the app's
 * libraries with their licences, under the screen's title), and the contacts entry.
 */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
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
    fun theMeTabShowsTheProfileAndVersionAndOpensTheLegalNoticeAndContacts() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        main.findViewById<View>(R.id.actionSettings)!!.performClick()

        Shell.waitFor("the profile block") { main.shown<TextView>(R.id.userName)?.takeIf { it.text == "Ada Moreau" } }
        assertEquals("Northwind", main.shown<TextView>(R.id.company)!!.text)
        assertEquals("Buyer", main.shown<TextView>(R.id.firstTitle)!!.text)
        assertEquals("Dravono 4.73.3-1 / 1", main.shown<TextView>(R.id.buildVersionText)!!.text)

        // The server's application config names the legal notice's address (the tab fetches it as it opens).
        val legal = Shell.waitFor("the legal notice at the server's address") {
            main.shown<View>(R.id.legalNoticeButton)!!.performClick()
            Shell.started(main, WebViewActivity::class.java).takeIf { it.getStringExtra("url") == "https://platform.example/legal" }
        }
        assertEquals(main.getString(R.string.legal_notice_title), legal.getStringExtra("title"))

        main.shown<View>(R.id.licenseButton)!!.performClick()
        val licences = Shell.open(main, OssLicensesMenuActivity::class.java).window.decorView.texts()
        assertTrue("licences: $licences", "Open source licenses" in licences)
        assertTrue("licences: $licences", licences.any { "com.squareup.retrofit2:retrofit (Apache License 2.0)" in it.lines() })

        main.shown<View>(R.id.contactsButton)!!.performClick()
        Shell.until("the contacts") { main.navController.currentDestination?.id == R.id.contactsFragment }
    }
}
