/*
 * Opens My visit for event e1 with PEOPLE as its only tab and starting tab, after logging in as
 * ada. Screens.await decides when Chiara Rossi is shown, and only then are the other names checked
 * for absence. The last check compares the screen positions of her name and of the avatar view to
 * pin down the row's layout.
 */
package com.dravono.apps.feature.briledor.people

import android.graphics.Color
import android.widget.TextView
import app.navigation2.IntentNavigator
import app.resources2.ViewIds
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.ui.all
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServers

/** My visit's People tab, opened first as the Attendees list's My visit opens it: ada's connection at e1, Chiara, and none of the others. */
@RunWith(RobolectricTestRunner::class)
class MyVisitPeopleTest {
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
    fun thePeopleTabListsHerConnections() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        // With a single tab, every text under the decor view belongs to the People tab.
        val tabs = BrileDorConfig(listOf(MyVisitTabType.PEOPLE))
        val intent = IntentNavigator().createBrileDorActivityIntent(app, "e1", "KFG 2026", tabs, MyVisitTabType.PEOPLE, Color.parseColor("#444444"))
        val root = Robolectric.buildActivity(BrileDorActivity::class.java, intent).setup().get().window.decorView
        fun texts() = root.all(TextView::class.java).map { it.text.toString() }
        // The result of Screens.await is asserted, with the current texts as the failure message.
        assertTrue(texts().toString(), Screens.await { "Chiara Rossi" in texts() })
        // Checked after Chiara appears, so a list that has not loaded cannot pass this.
        assertFalse(texts().toString(), "Bruno Keller" in texts() || "Elena Weber" in texts())
        // Her row's status icon stands at the row's end beside her name, not as a band above it.
        val name = root.all(TextView::class.java).first { it.text.toString() == "Chiara Rossi" }
        // findViewById returns the first view with this id in the tree, which is taken as her
        // row's icon.
        val icon = root.findViewById<android.view.View>(ViewIds.imgAvatar)!!
        // getLocationOnScreen fills each array with [x, y]: n is for the name, i for the icon.
        val (n, i) = IntArray(2).also(name::getLocationOnScreen) to IntArray(2).also(icon::getLocationOnScreen)
        // Example: a name at (100, 500) that is 200 wide and 40 high needs the icon at x ≥ 300 and
        // y < 620. In other words, the icon sits to the right of the name's end and starts within
        // three name heights of its top.
        assertTrue("icon ${icon.width}x${icon.height} at ${i.toList()}, name at ${n.toList()}",
            icon.isShown && i[0] >= n[0] + name.width && i[1] < n[1] + name.height * 3)
    }
}
