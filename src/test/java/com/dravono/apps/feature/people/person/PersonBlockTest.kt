/*
 * Opens a person's page, taps Block on the overflow sheet and then polls until the Unblock button
 * shows. Stub servers start once for the class and are shared by its test, and each check that
 * follows a tap waits through Screens.await.
 */
package com.dravono.apps.feature.people.person

import android.widget.TextView
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.Screens
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * Blocking Chiara from her page's "More" sheet hides her profile: the page shows only "Unblock".
 */
@RunWith(RobolectricTestRunner::class)
class PersonBlockTest {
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
    fun blockingFromTheMoreSheetHidesTheProfile() {
        val page = Screens.personPage("Chiara Rossi")
        Screens.menu(page, R.id.action_overflow)
        // A lambda rather than a value, so each poll re-reads the latest dialog; it yields null
        // while no dialog is showing or the dialog has no visible TextView reading Block.
        val block = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { sheet ->
            Screens.views(sheet).firstOrNull { it is TextView && it.text.toString() == "Block" && it.isShown } } }
        assertTrue("the More sheet offers Block", Screens.await { block() != null })
        block()!!.performClick()

        assertTrue("after blocking: ${Screens.texts(page)}", Screens.await { Screens.onScreenView(page, R.id.unblockButton)?.isShown == true })
        // Checked once, after Unblock has appeared and without waiting: no on-screen name view may
        // still read the blocked person's name.
        assertFalse(Screens.views(page.window.decorView).any { it.id == R.id.nameText && (it as TextView).text.toString() == "Chiara Rossi" && Screens.onScreen(it) })
    }
}
