/*
 * Opens Ada's own profile through ownProfile, taps See more into the profile editor and checks
 * that the editor's title follows the ViewPager2 page: 0 is General information, 1 Bio and 2
 * Social media. It then listens on the stub store for writes to Ada's user record u1 and types
 * into About me, waiting for each value to reach the server. Last, it counts saves over five idle
 * seconds to check that a cleared field is not saved again and again.
 */
package com.dravono.apps.feature.people.edit

import androidx.viewpager2.widget.ViewPager2
import android.view.View
import android.widget.EditText
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import java.util.concurrent.atomic.AtomicInteger
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** "See more" (About me on Ada's own profile) opens the Bio page under its title, and its buttons turn the page. */
@RunWith(RobolectricTestRunner::class)
class EditBioPageTest {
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
    fun seeMoreOpensTheBioPageUnderItsTitleAndItsButtonsTurnThePage() {
        // Only the page is needed here; the opening intent is discarded.
        val (page, _) = ownProfile()
        Shell.waitFor("See more") { page.shown<View>(R.id.buttonId) }.performClick()
        val edit = Shell.open(page, EditProfileActivity::class.java)
        val pager = edit.findViewById<ViewPager2>(R.id.pager)!!
        // The editor opens on Bio, so its title is checked before any page is turned.
        Shell.until("the Bio title") { edit.title == "Bio" }
        Shell.waitFor("Bio's General information button") { edit.window.decorView.withText("General information") }.performClick()
        Shell.until("the General information page under its title") { pager.currentItem == 0 && edit.title == "General information" }
        // Setting currentItem directly returns to Bio without using a button.
        pager.currentItem = 1
        Shell.until("the Bio title again") { edit.title == "Bio" }
        edit.window.decorView.withText("Social media")!!.performClick()
        Shell.until("the Social media page under its title") { pager.currentItem == 2 && edit.title == "Social media" }

        // a cleared About me is saved once, and not again and again while nothing is typed
        val saves = AtomicInteger()
        // The listener counts every store event on users whose _id is u1, so any write to Ada's
        // record raises the count.
        servers.store.listeners.add { kind, e -> if (kind == "users" && e["_id"] == "u1") saves.incrementAndGet() }
        val ada = servers.store.get("u1")
        pager.currentItem = 1
        val aboutMe = Shell.waitFor("the About me field") { edit.shown<EditText>(R.id.aboutMeEditText) }
        aboutMe.setText("Buys tools and lamps.")
        Shell.until("the new About me on the server") { ada["biography"] == "Buys tools and lamps." }
        aboutMe.setText("")
        // containsKey tells an explicit null biography from a missing key, so the wait ends only
        // once the clear has been written.
        Shell.until("the cleared About me on the server") { ada.containsKey("biography") && ada["biography"] == null }
        // The baseline is taken after the clear has landed; the following wait only lets five
        // seconds pass, and any repeated save in them would raise the count.
        val savedBefore = saves.get()
        val quietUntil = System.currentTimeMillis() + 5000
        Shell.until("5 s without typing") { System.currentTimeMillis() > quietUntil }
        assertEquals("saves while nothing was typed", savedBefore, saves.get())
    }
}
