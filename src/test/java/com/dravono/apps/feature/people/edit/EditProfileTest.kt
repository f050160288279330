/*
 * Holds ownProfile, used by the edit tests in this package, which signs Ada in and opens her own
 * profile page from the Me tab, and two tests. The first drives the editor's general page: it
 * deletes the picture and clears the job title, leaves the page to save, checks the stub server's
 * record u1 and the editor's placeholder, delivers a cropped picture to the fragment, renames her,
 * and reopens the profile from the same intent. The second builds a ProfileRelay alone and checks
 * that updating one custom field keeps the section keys in order.
 */
package com.dravono.apps.feature.people.edit

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.form.field.TextValue
import app.form.field.UrlCustomField
import app.people.di.EditableCustomFields
import app.people.di.EditableProfile
import app.people.di.EventContext
import app.people.di.ProfileRelay
import androidx.appcompat.app.AlertDialog
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment
import com.yalantis.ucrop.UCrop
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/** Ada's own profile page, opened from Me, and the intent that opened it. */
internal fun ownProfile(): Pair<PeopleCarouselActivity, android.content.Intent> {
    val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
    main.findViewById<View>(R.id.actionSettings)!!.performClick()
    // texts().contains needs a whole text equal to Ada's name, and takeIf holds the lambda at null
    // until it is shown.
    Shell.waitFor("the profile block") { main.shown<View>(R.id.meLayout)?.takeIf { main.window.decorView.texts().contains("Ada Moreau") } }!!.performClick()
    // Returning this intent with the page lets a test build a second profile page later that loads
    // the profile afresh.
    val intent = Shell.started(main, PeopleCarouselActivity::class.java)
    return Robolectric.buildActivity(PeopleCarouselActivity::class.java, intent).setup().get() to intent
}

/** Ada's own profile editor saves a deleted picture and a cleared job title; fields not sent stay. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the cropped picture that the editor shows
class EditProfileTest {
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
    fun aDeletedPictureAndAClearedJobTitleStayClearedAndTheOtherFieldsStay() {
        val (page, intent) = ownProfile()
        // Waiting for Buyer, which the last assertion expects gone after the job title is cleared,
        // ensures the card has loaded before its arrow opens the editor.
        Shell.waitFor("the general card's edit arrow") { page.shown<View>(R.id.arrowImage)?.takeIf { page.window.decorView.texts().contains("Buyer") } }.performClick()
        val edit = Shell.open(page, EditProfileActivity::class.java)
        Shell.waitFor("the picture") { edit.shown<View>(R.id.image) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2L)
        edit.shown<EditText>(R.id.edProfileEditJob)!!.setText("")
        edit.shown<View>(R.id.nextPageButton)!!.performClick() // "Bio": leaving the page saves it

        val ada = servers.store.get("u1")
        // Both fields must read null in the same poll, so the wait holds until the save carrying
        // both has reached the store.
        Shell.until("the picture and job title cleared on the server") { ada["photoUrl"] == null && ada["jobTitle"] == null }
        // organization was not edited, so after the partial save it must still hold Northwind.
        assertEquals("Northwind", ada["organization"])
        // a save after the deletion (leaving the page) keeps the initials and the add-picture button
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.placeholderText)!!.visibility)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.addImageButton)!!.visibility)

        // a newly cropped picture stays on the server after a later save of the names
        val general = edit.supportFragmentManager.fragments.filterIsInstance<EditGeneralInfoFragment>().single()
        // Delivers a crop result straight to the fragment: request code 123 with RESULT_OK and
        // UCrop.EXTRA_OUTPUT_URI set to a file URI built from the absolute path of
        // stubs/server/images/photo.png.
        general.onActivityResult(123, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(File("stubs/server/images/photo.png").absoluteFile)))
        Shell.until("the new picture on the server") { ada["photoUrl"] != null }
        // Changing the first name makes a later save of the names; the assertion after it checks
        // that this save left photoUrl set.
        edit.findViewById<EditText>(R.id.edProfileEditFirstName)!!.setText("Adah")
        Shell.until("the new first name on the server") { ada["firstName"] == "Adah" }
        assertTrue("the new picture is kept, not ${ada["photoUrl"]}", ada["photoUrl"] != null)
        edit.finish()

        // A new page from the same intent reads the profile back, so the checks below see what the
        // server kept.
        val again = Robolectric.buildActivity(PeopleCarouselActivity::class.java, intent).setup().get()
        Shell.until("the profile read again") { again.window.decorView.texts().contains("Northwind") }
        // The cleared job title must not come back after reopening.
        assertTrue(again.window.decorView.texts().toString(), "Buyer" !in again.window.decorView.texts())
    }

    @Test
    @Config(application = Application::class) // the relay alone, without the app's start
    fun anEditedCustomFieldKeepsTheSectionsInTheirOrder() {
        // Three sections in a fixed order; associate builds an insertion-ordered map, so the keys
        // start in this order.
        val sections = listOf(TextValue("s1", "Company"), TextValue("s2", "Interests"), TextValue("s3", "Availability"))
        val fields = EditableCustomFields(EventContext("e1", "KFG 2026", "p1"), sections.associate { it to listOf(UrlCustomField(it.id, it.text, true, null, "")) })
        val relay = ProfileRelay()
        // Every other profile field is null; only the custom fields matter to this check.
        relay.setProfile(EditableProfile("Ada", "Moreau", null, null, null, null, null, null, null, null, null, null, fields))
        // Updating the middle section, s2, means any reordering would show in the key list.
        relay.updateCustomField(UrlCustomField("s2", "Interests", true, "https://northwind.example", ""))
        // The keys must still equal the sections in the order s1, s2, s3.
        assertEquals(sections, relay.profile.customFields!!.getFieldKeys())
    }
}
