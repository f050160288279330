/*
 * Walks one signed-in session of MainActivity through the contacts screens, always reading the
 * current screen as the last child fragment of the NavHostFragment. Local helpers flatten the view
 * tree (views), gather shown texts (texts), poll with the main looper (waitFor) and click the
 * clickable ancestor of a text (tap). Each action is followed by a waitFor on the fragment type
 * and the texts it should show. The export is checked through the shadow DownloadManager and the
 * latest toast, and the scanner through the intent the activity started.
 */
package com.dravono.apps.android.ui.contacts

import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.scan.base.ScanActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * Signed in as the app starts: Me → Contacts lists the user's connections under their tags; sorting
 * by company regroups them, a tag lists its contacts, a search narrows the list (and a name no one
 * has shows the no-result view), the export downloads the server's file with a toast in words, and
 * the fab menu opens the card scanner on its card tab.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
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
     * Only TextViews whose isShown is true count, so text in hidden rows or ancestors is left out.
     * Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the result instead of failing, so callers wrap it in assertTrue. The last done()
     * call also catches a condition that turned true after the final pass. Each pass advances the
     * main looper by 200 ms and sleeps 20 ms.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Pre-order list of the view and all its descendants, with the root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the view that shows [text], as a finger does: the clickable view around it. */
    private fun tap(root: View, text: String) {
        // first() throws if no shown TextView has exactly this text.
        var view = views(root).first { it is TextView && it.text.toString() == text && it.isShown }
        // The climb is not bounded by root; it stops at the first clickable view.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @Test
    fun contactsAreListedSortedTaggedSearchedExportedAndScanned() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionSettings
        val host = main.supportFragmentManager.fragments.first { it is NavHostFragment }
        // A lambda rather than a value: each navigation puts a new fragment last, so every read
        // must look again.
        val page: () -> Fragment = { host.childFragmentManager.fragments.last() }
        assertTrue(waitFor { page().view?.findViewById<View>(R.id.contactsButton) != null })
        page().requireView().findViewById<View>(R.id.contactsButton)!!.performClick()
        val all = listOf("Lighting", "Optics", "A", "Anna Zeller", "C", "Chiara Rossi")
        val listed = waitFor { page() is ContactsFragment && texts(page().requireView()).containsAll(all) }
        assertTrue("${page()} shows ${texts(page().requireView())}", listed)
        val contacts = page() as ContactsFragment

        // Runs the menu item's action as a selection would, with no flags.
        contacts.getToolbar().menu.performIdentifierAction(R.id.actionSortOrder, 0)
        assertTrue(waitFor { page() is SortModeFragment })
        page().requireView().findViewById<View>(R.id.companyButton)!!.performClick()
        assertTrue(waitFor { page() is ContactsFragment && texts(page().requireView()).containsAll(listOf("Lumen Labs", "Zephyr Optics")) })

        tap(page().requireView(), "Lighting")
        assertTrue(waitFor { page() is TagContactsFragment && "Chiara Rossi" in texts(page().requireView()) })
        assertTrue("Anna Zeller" !in texts(page().requireView()))
        main.onBackPressed()
        assertTrue(waitFor { page() is ContactsFragment && "Anna Zeller" in texts(page().requireView()) })

        val toolbar = (page() as ContactsFragment).getToolbar()
        toolbar.menu.performIdentifierAction(R.id.actionSearch, 0)
        val search = toolbar.menu.findItem(R.id.actionSearch).actionView as SearchView
        val field = views(search).first { it is EditText } as EditText
        field.setText("zel")
        // "zel" matches Anna Zeller and not Chiara Rossi, so the list must narrow to her alone.
        assertTrue(waitFor { "Anna Zeller" in texts(page().requireView()) && "Chiara Rossi" !in texts(page().requireView()) })
        field.setText("Nobody")
        assertTrue(waitFor { page().requireView().findViewById<View>(R.id.noResultLayout)!!.isShown })
        field.setText("")
        assertTrue(waitFor { texts(page().requireView()).containsAll(listOf("Anna Zeller", "Chiara Rossi")) })

        toolbar.menu.performIdentifierAction(R.id.actionExportContacts, 0)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertTrue(waitFor { downloads.requestCount == 1 })
        // Takes the first of ids 0, 1 and 2 that the shadow holds a request for. firstNotNullOf
        // throws if none of them has one.
        val request = (0L..2L).firstNotNullOf { downloads.getRequest(it) }
        assertTrue(shadowOf(request).uri.toString().endsWith("-contacts.csv"))
        assertEquals("Contacts export", ShadowToast.getTextOfLatestToast())

        page().requireView().findViewById<View>(R.id.menuFabButton)!!.performClick()
        // Lets the fab menu's items show, since tap only finds shown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        tap(page().requireView(), "Scan a business card")
        // peek leaves the intent in the queue, and the next line then takes it.
        assertTrue(waitFor { shadowOf(main).peekNextStartedActivity() != null })
        val scanner = shadowOf(main).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scanner.component!!.className)
        // With no event that allows badge scanning, the scanner opens with its card tab alone.
        val tabs = Robolectric.buildActivity(ScanActivity::class.java, scanner).setup().get().findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("Business card"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
