/*
 * Signs Bruno in, walks from the Me tab to his own profile page and into its company form, then
 * checks that the two spinners start on the stored size and industry and that new selections reach
 * the stub server's company record co1. The companion starts the stub servers once before the
 * class's test and stops them after, so the test reads the same store the app writes to. Each wait
 * polls a lambda that yields null or false until the screen or the store has caught up.
 */
package com.dravono.apps.feature.people.company

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.PeopleCarouselActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * Me → own profile → "Edit the company": Bruno, the admin of Acme Tools, finds its size and industry chosen in the
 * form, picks others, and the server keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class EditCompanyTest {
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

    /**
     * Selects the first adapter position whose item's toString equals the choice; first() throws
     * if no item matches, so a renamed option fails the test here.
     */
    private fun Spinner.choose(choice: String) =
        setSelection((0 until adapter.count).first { adapter.getItem(it).toString() == choice })

    @Test
    fun anAdminChangesTheCompanysSizeAndIndustry() {
        val main = Shell.startSignedIn("bruno@acme.example", "bruno-pass")
        main.findViewById<View>(R.id.actionSettings)!!.performClick()
        // The takeIf keeps the lambda at null until Bruno's name is on screen, so the tap goes to
        // a profile block that already shows his data.
        Shell.waitFor("the profile block") { main.shown<View>(R.id.meLayout)?.takeIf { main.window.decorView.withText("Bruno Keller") != null } }!!.performClick()
        val page = Shell.open(main, PeopleCarouselActivity::class.java)

        Shell.waitFor("'Edit the company'") {
            // Scrolling to position 3 inside the polled lambda brings the company row into layout,
            // since a RecyclerView only creates views for rows it lays out; repeating it on each
            // poll covers a list filled after the first try.
            page.window.decorView.all().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recyclerView && it.isShown }?.scrollToPosition(3)
            page.window.decorView.withText("Edit the company")
        }.performClick()
        // Waiting for the stored 50-200 shows the form has loaded the server's values before the
        // industry spinner is read without a wait.
        val size = Shell.waitFor("the company's size") { page.shown<Spinner>(R.id.companySize)?.takeIf { it.selectedItem?.toString() == "50-200" } }
        val industry = page.shown<Spinner>(R.id.industry)!!
        assertEquals("Manufacturing", industry.selectedItem?.toString())

        size.choose("200-500")
        industry.choose("Retail")
        // Both fields must match in the same read of co1, so a save of only one choice keeps the
        // wait going.
        Shell.until("the server's Acme Tools") { servers.store.find("co1")?.let { it["size"] == "200-500" && it["industry"] == "Retail" } == true }
    }
}
