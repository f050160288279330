package com.dravono.apps.android.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.utils.WebLinkOpener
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
 * The app's link to an event, in its own scheme and on its web host: the system hands it to MainActivity through
 * the manifest, the main graph's deep links open the event hub of that event, and inside the app the link
 * matchers that DravonoApp sets up take it as one of the app's links.
 */
@RunWith(RobolectricTestRunner::class)
class AppLinksTest {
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
    fun theEventLinksOpenTheEventHubOfTheirEvent() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()

        for (link in listOf("dravono://events/e1", "https://event.app.platform.example/events/e1")) {
            assertTrue(link, WebLinkOpener.isSupportedLink(link))
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            assertEquals(link, MainActivity::class.java.name, target)

            val main = Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, target!!)).setup().get()
            val deadline = System.currentTimeMillis() + 20_000
            fun hubViews() = main.findViewById<RecyclerView>(R.id.recyclerView)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0
            while (hubViews() == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            assertEquals(link, R.id.eventFragment, main.navController.currentDestination?.id)
            assertEquals(link, "e1", main.navController.currentBackStackEntry!!.arguments!!.getString("eventId"))
            assertTrue(link, hubViews() > 0)
        }
    }
}
