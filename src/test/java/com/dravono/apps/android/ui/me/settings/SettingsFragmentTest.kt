/*
 * Checks that two choices on the Compose settings screen survive a restart of Main. It reads the
 * online-status switch through Compose semantics, taps it and waits until the stub server's
 * preferences for u1 record the hidden status, then picks the dark theme and checks the
 * process-wide night mode. A second Main then goes back to settings, where the switch must read
 * Off and the dark option must be selected.
 */
package com.dravono.apps.android.ui.me.settings

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppStart
import stubs.server.StubServers

/**
 * The settings screen (Compose) from the Me tab: hiding the online status is saved on the server, the dark
 * theme restarts Main, and after the restart the screen shows both choices again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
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
     * Flattens a semantics tree depth first, each node before its children, so the lookup below
     * sees every node.
     */
    private fun SemanticsNode.all(): Sequence<SemanticsNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    /** The Compose node (merged as a screen reader reads it) whose text is [text], once the settings show it. */
    private fun MainActivity.setting(text: String): SemanticsNode = Shell.waitFor("the setting $text") {
        // Only a shown ViewRootForTest is searched, so a screen left behind is never matched. A
        // node matches when its Text list joined with single spaces equals text exactly; a node
        // without Text gives null and never matches.
        window.decorView.all().filterIsInstance<ViewRootForTest>().firstOrNull { (it as View).isShown }
            ?.semanticsOwner?.rootSemanticsNode?.all()
            ?.firstOrNull { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString(" ") == text }
    }

    /**
     * Two steps: the bottom bar's settings item opens the Me tab, then its settings button opens
     * the screen.
     */
    private fun MainActivity.openSettings() {
        findViewById<View>(R.id.actionSettings)!!.performClick()
        Shell.waitFor("the Me tab's settings") { shown<View>(R.id.settingsButton) }.performClick()
    }

    @Test
    fun theOnlineStatusAndTheDarkThemeHoldAfterMainRestarts() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        main.openSettings()
        val status = main.getString(R.string.change_online_status_messsage)
        // The switch starts On for the seeded user, so one tap hides the status.
        assertEquals(ToggleableState.On, main.setting(status).config[SemanticsProperties.ToggleableState])

        assertTrue(AppStart.tapCompose(main.window.decorView, status))
        // Preferences is read as a map and hidePresenceStatus compared with true, so a missing key
        // keeps the wait going.
        Shell.until("the hidden status on the server") {
            (servers.store.find("u1")["preferences"] as Map<*, *>)["hidePresenceStatus"] == true
        }
        assertTrue(AppStart.tapCompose(main.window.decorView, main.getString(R.string.settings_theme_dark)))
        // The dark theme is read back from AppCompatDelegate's default night mode, which holds for
        // the whole process.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        val restarted = Shell.open(main, MainActivity::class.java)
        restarted.openSettings()
        // Polled until Off rather than asserted at once, so a state that arrives after the screen
        // first shows does not fail the test.
        Shell.until("the status shown as hidden") { restarted.setting(status).config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        assertTrue(restarted.setting(restarted.getString(R.string.settings_theme_dark)).config[SemanticsProperties.Selected])
    }
}
