/*
 * Opens My visit for event e1 as user ada and checks two of its tabs and its export. The test
 * waits until the schedule and meetings texts appear anywhere under the decor view. It then fires
 * the toolbar's export item, runs the main looper so the sheet is attached, and clicks the sheet's
 * export button. Finally it waits for the toast and checks its text, and that the sheet no longer
 * shows.
 */
package com.dravono.apps.feature.briledor

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.navigation2.IntentNavigator
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.ui.all
import com.dravono.apps.core.ui.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * My visit of event e1, opened as the event page opens it: the schedule shows the session ada
 * attends, the meetings tab her meeting with Bruno, and the PDF export starts its download, says so
 * and closes its sheet.
 */
@RunWith(RobolectricTestRunner::class)
class MyVisitTest {
    companion object {
        /**
         * Assigned in startServers and released in stopServers, once for the class.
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

    @Test
    fun myVisitShowsTheScheduleAndMeetingsAndExportsAsPdf() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val tabs = BrileDorConfig(listOf(MyVisitTabType.SCHEDULE, MyVisitTabType.MEETINGS, MyVisitTabType.BRAVANO, MyVisitTabType.PRODUCTS, MyVisitTabType.MY_VIDEOS))
        val intent = IntentNavigator().createBrileDorActivityIntent(app, "e1", "KFG 2026", tabs, MyVisitTabType.SCHEDULE, Color.parseColor("#444444"))
        val activity = Robolectric.buildActivity(BrileDorActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Recomputed on every call, so each check reads the current view tree.
        fun texts() = root.all(TextView::class.java).map { it.text.toString() }
        idleUntil { "Opening keynote" in texts() && "With Bruno Keller" in texts() }
        // The checks after idleUntil pass the collected texts as their message, so a failure shows
        // what was on screen.
        assertTrue(texts().toString(), "Opening keynote" in texts())
        assertTrue(texts().toString(), "With Bruno Keller" in texts())

        // Picks the first toolbar whose menu holds the export item. first throws if no toolbar has
        // it.
        val toolbar = root.all(Toolbar::class.java).first { it.menu.findItem(R.id.navExport) != null }
        // Dispatches the item as if the user had tapped it in the menu.
        toolbar.menu.performIdentifierAction(R.id.navExport, 0)
        // Runs the pending main-looper work so the sheet's fragment is added before the fragments
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if no dialog fragment or more than one is attached.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The button of this id starts the PDF export (BrileDorExportViewModel.exportCalendar).
        sheet.requireDialog().findViewById<View>(R.id.exportCalendarButton)!!.performClick()
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("Your visit is being downloaded.", ShadowToast.getTextOfLatestToast())
        // "== true" makes a null dialog count as closed as well.
        assertFalse(sheet.dialog?.isShowing == true)
    }
}
