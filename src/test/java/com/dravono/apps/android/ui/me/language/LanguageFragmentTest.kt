/*
 * Drives the language screen end to end against the stub servers: it signs in, reaches the
 * language list through the Me tab's settings, picks Français and saves it from the toolbar. It
 * then checks the restart intent, the language stored for u1 on the server, and the locale of a
 * Main built from that intent.
 */
package com.dravono.apps.android.ui.me.language

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import stubs.server.StubServers

/**
 * The language list from the settings: Save shows once another language is chosen, and saving Français stores
 * it on the server and restarts Main, task cleared, in French.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {
    /**
     * The stub servers are shared by the whole class; Graph.startServers sets the dravono.host.*
     * properties to their addresses, and stopServers clears them again.
     */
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
    fun savingFrenchRestartsMainInFrench() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        main.findViewById<View>(R.id.actionSettings)!!.performClick()
        Shell.waitFor("the Me tab's settings") { main.shown<View>(R.id.settingsButton) }.performClick()
        // The language entry is a Compose item labelled with the default locale's display
        // language, so the tap looks for that text rather than a fixed word; until retries while
        // tapCompose finds nothing to tap.
        Shell.until("the language setting") { AppStart.tapCompose(main.window.decorView, Locale.getDefault().displayLanguage) }

        // More than one item is required, since a list holding only the current language would
        // have no Français row.
        val list = Shell.waitFor("the language list") { main.shown<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        val toolbar = main.shown<Toolbar>(R.id.toolbarLayout)!!
        // Save stays hidden while the chosen language is still the current one.
        assertFalse(toolbar.menu.findItem(R.id.actionSave).isVisible)
        // Rows are bound only near the visible window, so each position is scrolled to and the
        // looper idled before withText searches; firstNotNullOf stops at the first hit and throws
        // if no position yields one.
        var row = (0 until list.adapter!!.itemCount).firstNotNullOf {
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            list.withText("Français")
        }
        // withText can return an inner text view, so the walk climbs parents until it reaches the
        // view that holds the click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        Shell.until("Save") { toolbar.menu.findItem(R.id.actionSave).isVisible }
        toolbar.menu.performIdentifierAction(R.id.actionSave, 0)

        val restart = Shell.started(main, MainActivity::class.java)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("fr_FR", servers.store.find("u1")["language"])
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The server keeps the full tag fr_FR, while the restarted activity's configuration is
        // checked only for its language part, fr.
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
    }
}
