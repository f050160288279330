package solrodex

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.web.web.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import stubs.server.StubServers

/**
 * The web home, as its link (an event's "Event portal" view) opens it in Main: the web view loads the event
 * host's home, a link off the host goes to a web screen of its own, a link on it stays, and Main's back goes
 * back in the web view's history first.
 */
@RunWith(RobolectricTestRunner::class)
class SolroDexHomeFragmentTest {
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
    fun theWebHomeKeepsHostLinksSendsOthersOutAndGoesBackInItsHistory() {
        Shell.startSignedIn("ada@northwind.example", "ada-pass")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dravono://external"), Shell.app, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        Shell.until("the web home") { main.navController.currentDestination?.id == R.id.solroDexHomeFragment }
        val page = Shell.waitFor("its web view") { main.window.decorView.all().filterIsInstance<WebView>().firstOrNull { it.isShown } }
        assertEquals("https://app.eventportal.example", page.url)

        AppStart.follow(page, "https://www.platform.example/legal-notice", false)
        assertEquals("https://www.platform.example/legal-notice", Shell.started(main, WebViewActivity::class.java).getStringExtra("url"))
        assertEquals("https://app.eventportal.example", page.url)

        AppStart.follow(page, "https://app.eventportal.example/programme", false)
        assertEquals("https://app.eventportal.example/programme", page.url)
        main.onBackPressed()
        assertEquals("https://app.eventportal.example", page.url)
        assertTrue(!main.isFinishing && main.navController.currentDestination?.id == R.id.solroDexHomeFragment)
    }
}
