/*
 * Opens the Welcome screen, taps its legal button and follows it with Shell.open to the
 * WebViewActivity that it starts. The toolbar title and the WebView's URL are then checked against
 * string resources. Triggering the toolbar's share item must start a chooser whose inner
 * ACTION_SEND intent carries the page's current URL as its text. The stub servers start once for
 * the class and stop after it.
 */
package com.dravono.apps.core.ui.web.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** A web screen as Welcome's Legal opens it: titled, its web view on the page, and its share item sharing the page's address. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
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
    fun theLegalPageOpensAndItsShareItemSharesTheCurrentAddress() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.legalButton)!!.performClick()
        val web = Shell.open(welcome, WebViewActivity::class.java)
        // idle runs the main looper's pending work, so the toolbar and the web view are set up
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = web.findViewById<Toolbar>(R.id.toolbarView)!!
        assertEquals(web.getString(R.string.legal_page_title), toolbar.title)
        // first takes the first WebView found in the decor view's tree and fails if there is none.
        val page = web.window.decorView.all().filterIsInstance<WebView>().first()
        assertEquals(web.getString(R.string.url_legal), page.url)

        toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        // nextStartedActivity gives the oldest intent that the activity started and the test has
        // not read yet, which here is the chooser started by the share item.
        val chooser = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent under EXTRA_INTENT, and !! fails the test if
        // it is absent.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(page.url, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
