package com.dravono.apps.feature.sessions

import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.IntentNavigator
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.widget.TimeProgressBar
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.varunest.sparkbutton.SparkButton
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import java.time.Duration

/**
 * Rows of e1's programme: the upcoming workshop's row offers Attend, which bookmarks it on the
 * server; the live panel's row shows its progress bar, a third filled (30 of its 90 minutes have passed), and
 * Ada, one of its attendees, as attending. With the keynote in a group of its own ("Hall A"), the first day's
 * other sessions come under "Other".
 */
@RunWith(RobolectricTestRunner::class)
class ProgramRowsTest {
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
    fun anUpcomingRowOffersAttendWhichBookmarksItAndALiveRowShowsItsProgress() {
        servers.store.get("s1")["aggregation"] = mapOf("__typename" to "Core_Aggregation", "aggregationId" to "a1", "size" to 1,
            "value" to mapOf("__typename" to "Core_AggregationTextValue", "text" to "Hall A"))
        Shell.app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = IntentNavigator().createProgramListActivityIntent(Shell.app, "v3", "e1", "Program", Color.parseColor("#22AA66"))
        val list = Robolectric.buildActivity(ProgramListActivity::class.java, intent).setup().get()
        fun row(title: String): View {
            var row = Shell.waitFor(title) { list.window.decorView.withText(title) }
            while (row.parent !is RecyclerView) row = row.parent as View
            return row
        }

        val bar = Shell.waitFor("the panel's progress bar") { row("Smart factory panel").all().filterIsInstance<TimeProgressBar>().firstOrNull { it.isShown } }
        assertTrue("height ${bar.height}, progress ${bar.progress}", bar.height > 0 && bar.progress in 300..450)
        // Its range set again, as a rebound row sets it, the bar still updates once a second.
        var updates = 0
        bar.setRange(bar.getBeginsAt()!!, bar.getEndsAt()!!)
        bar.setOnStateChangedListener { updates++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertTrue("$updates updates in 2.5 s", updates in 1..2)
        assertTrue("the panel's Attend checked", row("Smart factory panel").all().filterIsInstance<SparkButton>().single { it.id == R.id.attendButton }.isChecked)

        Shell.waitFor("Attend on the workshop's row") { row("Tool safety workshop").all().firstOrNull { it.id == R.id.attendButton && it.isShown } }.performClick()
        Shell.until("the workshop bookmarked on the server") { "s5@e1" in servers.store.get("u1")["bookmarks"] as List<*> }

        (row("Hall A").parent as RecyclerView).scrollToPosition(2)
        Shell.waitFor("the Other header") { list.window.decorView.withText("Other") }
    }
}
