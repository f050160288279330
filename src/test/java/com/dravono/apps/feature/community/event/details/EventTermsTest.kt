/*
 * Opens an event whose hub asks for a term, then reads and presses the dialog's controls through
 * Compose semantics, since its content is Compose rather than views. composeNodes walks the view
 * tree to each Compose root and flattens its semantics tree level by level; node and isEnabled
 * read the text and the Disabled flag from those nodes. Buttons are pressed by invoking their
 * OnClick action.
 */
package com.dravono.apps.feature.community.event.details

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.community.event.Taps
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * An event with a required term of its own (Partners Day 2031) asks Ada for it when its hub opens: Continue stays
 * disabled until the term is accepted, then the answer goes to the server and the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class EventTermsTest {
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

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the first text entry of a node is compared, and the first match in level order wins.
     */
    private fun View.node(text: String) = composeNodes(this).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }

    /**
     * Enabled means the Disabled property is absent; its value is never read.
     */
    private fun SemanticsNode.isEnabled() = SemanticsProperties.Disabled !in config

    @Test
    fun aRequiredTermHoldsContinueUntilItIsAccepted() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Taps.signInAndStart()).setup().get()
        Taps.waitFor("the community list") { Taps.text(main.window.decorView, "kfg-partners") }
        Taps.tap(main.window.decorView, "kfg-partners")
        Taps.waitFor("the event with terms") { Taps.text(main.window.decorView, "Partners Day 2031") }
        Taps.tap(main.window.decorView, "Partners Day 2031")

        val dialog = Taps.waitFor("the terms dialog") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.node("Continue") != null }
        }
        val root = dialog.window!!.decorView
        assertTrue(Taps.texts(root).toString(), "I agree that partners scan my badge at their booths." in Taps.texts(root))
        assertFalse(root.node("Continue")!!.isEnabled())

        root.node("Accept all")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Continue can enable only after recomposition, so the node is looked up again on each
        // poll instead of reusing the earlier one.
        Taps.waitFor("Continue enabled") { root.node("Continue")?.takeIf { it.isEnabled() } }!!.config[SemanticsActions.OnClick].action!!.invoke()
        Taps.waitFor("the dialog closed") { true.takeIf { !dialog.isShowing } }
    }
}
