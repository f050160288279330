/*
 * Follows an offline scan through Sync. Bruno signs in and the scan is stored, then the test
 * reaches the offline scan list through the Me tab and the contacts toolbar, waiting with Shell
 * helpers that hand back what they waited for. After the toolbar's Sync, it waits for the stub
 * server to add ref:u1 to u2's connections and for Ada Moreau to show. It then checks that both
 * not-synchronised markers are gone.
 */
package com.dravono.apps.android.ui.scan.offline

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.contacts.ContactsFragment
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServers

/**
 * Bruno's badge scan of Ada, kept offline, is synchronised from the offline scans' Sync: the contact is
 * made on the server, the list shows Ada and no longer lists the scan as not synchronised.
 */
@RunWith(RobolectricTestRunner::class)
class SynchronisedScanTest {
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
    fun aSynchronisedScanLeavesTheNotSynchronisedScans() {
        Shell.app.accessRepository().login("bruno@acme.example", "bruno-pass").blockingAwait()
        // What the offline scan dialog does with a badge's code read without a network.
        Shell.app.utilityRepository().findScanByContent("KFG-P1").subscribeOn(Schedulers.io()).blockingGet()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionSettings
        val host = main.supportFragmentManager.fragments.first { it is NavHostFragment }
        // Read afresh on each call, since each navigation puts a new fragment on top.
        val page: () -> Fragment = { host.childFragmentManager.fragments.last() }
        // view stays null until the fragment has been created, so this waits for both the fragment
        // and its button.
        Shell.waitFor("the contacts button") { page().view?.findViewById<View>(R.id.contactsButton) }.performClick()
        // The cast gives null while another fragment is on top, so the wait goes on; the fragment
        // found is kept for its toolbar.
        val contacts = Shell.waitFor("the contacts") { page() as? ContactsFragment }
        Shell.until("the offline scans action") { contacts.getToolbar()?.menu?.findItem(R.id.actionOfflineScan)?.isVisible == true }
        contacts.getToolbar()!!.menu.performIdentifierAction(R.id.actionOfflineScan, 0)
        // The list is kept only once it shows the stored scan as Scanned code, so Sync below has
        // that scan to act on.
        val scans = Shell.waitFor("the scan not synchronised") { (page() as? OfflineScanListFragment)?.takeIf { "Scanned code" in it.requireView().texts() } }

        scans.getToolbar()!!.menu.performIdentifierAction(R.id.actionSync, 0)
        // Waits for the server and the screen together: u2's record must list ref:u1 and the list
        // must show Ada Moreau.
        Shell.until("Ada among the scanned people") { "ref:u1" in servers.store.get("u2")["connections"] as List<*> && "Ada Moreau" in scans.requireView().texts() }
        val shown = scans.requireView().texts()
        // Neither Scanned code nor Not synchronised may remain, and the message lists everything
        // shown.
        assertFalse(shown.toString(), "Scanned code" in shown || "Not synchronised" in shown)
    }
}
