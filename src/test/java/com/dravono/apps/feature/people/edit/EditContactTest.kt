/*
 * Signs Ada in, opens her own profile from the Me tab, follows the contact details' edit button
 * into the profile editor and types a website there. After the editor's status reads updated, a
 * fresh profile page built from the same intent has to show the website, so the value must come
 * back from the stub server rather than from the old screen. The companion starts and stops the
 * stub servers around the class.
 */
package com.dravono.apps.feature.people.edit

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.PeopleCarouselActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/** Me → own profile → contact details "Add": a website typed in is saved to the server and the profile shows it. */
@RunWith(RobolectricTestRunner::class)
class EditContactTest {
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
    fun aContactFieldIsSavedAndShownOnTheProfile() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        main.findViewById<View>(R.id.actionSettings)!!.performClick()
        Shell.waitFor("the profile block") { main.shown<View>(R.id.meLayout)?.takeIf { main.window.decorView.withText("Ada Moreau") != null } }!!.performClick()
        // The intent Main started is kept so the profile can be built twice from it.
        val pageIntent = Shell.started(main, PeopleCarouselActivity::class.java)
        // The controller is kept, not just the activity, so the page can be paused and stopped
        // later.
        val pageController = Robolectric.buildActivity(PeopleCarouselActivity::class.java, pageIntent).setup()
        val page = pageController.get()
        Shell.waitFor("the contact details' button") {
            // Position 2 brings the contact card into the RecyclerView's layout; the scroll
            // repeats on each poll in case the list fills late.
            page.window.decorView.all().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recyclerView && it.isShown }?.scrollToPosition(2)
            page.shown<View>(R.id.editContactButton)
        }.performClick()
        // Moves the profile page to stopped, as an activity covered by the editor would be, before
        // the editor is opened.
        pageController.pause().stop()

        val edit = Shell.open(page, EditProfileActivity::class.java)
        val website = Shell.waitFor("the website field") { edit.window.decorView.all().firstOrNull { it.id == R.id.website && it is EditText } as EditText? }
        website.setText("https://northwind.example")
        // The wait ends when the status text equals the R.string.updated string, read from
        // resources so the comparison matches whatever text that resource holds.
        Shell.until("the save") { edit.shown<View>(R.id.statusText)?.let { (it as android.widget.TextView).text == edit.getString(R.string.updated) } == true }
        // Finishing the editor closes it before the profile is rebuilt.
        edit.finish()

        // The profile opened again reads it back from the server.
        val again = Robolectric.buildActivity(PeopleCarouselActivity::class.java, pageIntent).setup().get()
        // The same scroll is needed on the new page, whose contact card starts out of layout.
        Shell.waitFor("the saved website on the profile") {
            again.window.decorView.all().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recyclerView && it.isShown }?.scrollToPosition(2)
            again.window.decorView.withText("https://northwind.example")
        }
    }
}
