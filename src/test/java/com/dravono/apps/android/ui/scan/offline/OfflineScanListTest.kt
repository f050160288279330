/*
 * Stores an offline scan through the utility repository before Main exists. It then reaches the
 * offline scan list from the contacts screen's toolbar and checks that the entry shows as not
 * synchronised. The bottom bar's settings item leads to the Me tab, whose contacts button opens
 * ContactsFragment. Its offline-scan action is clicked only once it is visible.
 */
package com.dravono.apps.android.ui.scan.offline

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.contacts.ContactsFragment
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import org.junit.AfterClass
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
 * Signed in as the app starts, with a badge scanned offline and kept as the offline scan dialog keeps
 * it: the contacts' toolbar offers the offline scans, and their list shows the scan, not yet
 * synchronised.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineScanListTest {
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
     * Collects every TextView's text under view, depth first, hidden ones included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls done up to 15 seconds, idling the main looper 200 ms of virtual time and sleeping 20
     * ms each round; returns done's final value.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        return done()
    }

    @Test
    fun aBadgeScannedOfflineIsListedAmongTheOfflineScans() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        // The sign-in completes before the scan lookup below. That lookup runs on the io scheduler
        // while blockingGet holds the test thread until it finishes.
        app.accessRepository().login("bruno@acme.example", "bruno-pass").blockingAwait()
        // What the offline scan dialog does with a badge's code read without a network.
        app.utilityRepository().findScanByContent("KFG-P1").subscribeOn(Schedulers.io()).blockingGet()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom bar's settings item opens the Me tab, where the contacts button is.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionSettings
        val host = main.supportFragmentManager.fragments.first { it is NavHostFragment }
        val page: () -> Fragment = { host.childFragmentManager.fragments.last() }
        // view is null until the fragment has created it, hence the safe call.
        assertTrue(waitFor { page().view?.findViewById<View>(R.id.contactsButton) != null })
        page().requireView().findViewById<View>(R.id.contactsButton)!!.performClick()

        // Waits until the contacts screen is on top and its toolbar shows the offline-scan item; a
        // failed cast or a missing toolbar gives null and keeps the wait going.
        assertTrue(waitFor { (page() as? ContactsFragment)?.getToolbar()?.menu?.findItem(R.id.actionOfflineScan)?.isVisible == true })
        (page() as ContactsFragment).getToolbar().menu.performIdentifierAction(R.id.actionOfflineScan, 0)
        // The stored entry is recognised by the text Scanned code.
        assertTrue(waitFor { page() is OfflineScanListFragment && "Scanned code" in texts(page().requireView()) })
        // The error icon must be shown, marking the scan as not synchronised.
        assertTrue(page().requireView().findViewById<View>(R.id.errorIcon)!!.isShown)
    }
}
