/*
 * Opens Ada's own profile, taps its Social media button and types a LinkedIn handle into the
 * editor that opens. It then waits, in order, for three things: the editor's status text to match
 * the updated string, the stub store's user u1 to hold that handle, and a freshly built profile
 * page to list one social-media row. The stub servers live in the companion object, so one set
 * serves the whole class and the store the checks read is the one the app writes to.
 */
package com.dravono.apps.feature.people.edit

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.PeopleCarouselActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** A Social media field that Ada fills is saved: the editor says "Updated" and her profile, read again, lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class EditSocialMediaTest {
    /**
     * Shared by every test in the class; the BeforeClass hook must assign it before any test reads
     * it.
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
    fun aFilledFieldIsSavedAndTheEditorSaysUpdated() {
        // The intent is kept so the same profile can be rebuilt from scratch after the editor
        // closes.
        val (page, intent) = ownProfile()
        Shell.waitFor("Social media's button") { page.shown<View>(R.id.editSocialMediaButton) }.performClick()
        val edit = Shell.open(page, EditProfileActivity::class.java)
        // No save button is tapped, so the wait that follows is the only check that typing alone
        // leads to a save.
        Shell.waitFor("the LinkedIn field") { edit.shown<EditText>(R.id.linkedInPersonal) }.setText("ada-moreau")
        Shell.until("\"Updated\" after the save") { edit.shown<android.widget.TextView>(R.id.statusText)?.text == edit.getString(R.string.updated) }
        // The safe cast turns a missing socialNetworks field into null, so `== true` keeps waiting
        // instead of throwing; each entry is read as a map holding a profile key.
        Shell.until("LinkedIn on the server") {
            (servers.store.get("u1")["socialNetworks"] as? List<*>)?.any { (it as Map<*, *>)["profile"] == "ada-moreau" } == true
        }
        edit.finish()
        // A new activity with the original intent reads the profile again, rather than reusing the
        // page already open.
        val again = Robolectric.buildActivity(PeopleCarouselActivity::class.java, intent).setup().get()
        // `?: 0` covers a list not yet on screen; exactly one child means one social-media row.
        Shell.until("the profile read again lists LinkedIn under Social media") {
            (again.shown<RecyclerView>(R.id.socialMediaRecyclerView)?.childCount ?: 0) == 1
        }
    }
}
