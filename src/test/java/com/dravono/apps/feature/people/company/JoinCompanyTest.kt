/*
 * Signs Ada in, opens her own profile from the Me tab and follows the add-company row into a
 * search, then picks the stub server's company and confirms the join. The outcome is read from the
 * latest toast, so the test passes only on the exact sent-request message. The companion starts
 * the stub servers once for the class and stops them after.
 */
package com.dravono.apps.feature.people.company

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
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/** Me → own profile → "Add a company": searching finds the server's company, and joining it sends the request. */
@RunWith(RobolectricTestRunner::class)
class JoinCompanyTest {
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
    fun searchingAndJoiningACompanySendsTheRequest() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        main.findViewById<View>(R.id.actionSettings)!!.performClick()
        // The takeIf holds the lambda at null until Ada's name is shown, so the tap reaches a
        // loaded profile block.
        Shell.waitFor("the profile block") { main.shown<View>(R.id.meLayout)?.takeIf { main.window.decorView.withText("Ada Moreau") != null } }!!.performClick()
        val page = Shell.open(main, PeopleCarouselActivity::class.java)

        val addCompany = Shell.waitFor("'Add a company'") {
            // Position 3 brings the add-company row into the RecyclerView's layout; the scroll
            // runs on every poll in case the list fills late.
            page.window.decorView.all().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recyclerView && it.isShown }?.scrollToPosition(3)
            page.window.decorView.withText("Add a company")
        }
        addCompany.performClick()
        // Acme is the search query; the next wait holds until a row with the server's company name
        // appears.
        Shell.waitFor("the search field") { page.shown<EditText>(R.id.search) }.setText("Acme")
        Shell.waitFor("the server's company") { page.window.decorView.withText("Acme Tools") }.let { row ->
            var view = row
            // Walks up from the matched text to the nearest clickable ancestor, which is the view
            // that receives the tap.
            while (!view.isClickable) view = view.parent as View
            view.performClick()
        }
        // android.R.id.button1 is the dialog's positive button; the lambda stays null until a
        // dialog with that button exists.
        Shell.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(android.R.id.button1) }.performClick()
        // Waiting for any toast first and then comparing its text makes a different message fail
        // with both strings shown instead of timing out.
        Shell.until("the join's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your request to join Acme Tools was sent.", ShadowToast.getTextOfLatestToast())
    }
}
