package com.dravono.apps.legacy.phone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * A new user's onboarding, opened by the key/secret sign-in link as the system opens it (the manifest's filter):
 * the link signs in, then the steps set a password (a short one is refused), the profile and a photo picked
 * from the gallery, cropped and uploaded to the server's upload endpoint, and end on Main, whose Me tab shows the photo.
 */
@RunWith(RobolectricTestRunner::class)
class SignupOnboardingActivityTest {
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

    private fun Activity.field(id: Int) = shown<View>(id)!!.all().filterIsInstance<EditText>().first()

    @Test
    fun theSignInLinkLeadsThroughPasswordProfileAndPhotoToMain() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dravono://registration/signup?key=dario@lumen.example&secret=dario-pass"))
            .setPackage(Shell.app.packageName)
        val target = Shell.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SignupOnboardingActivity::class.java.name, target)
        val signup = Robolectric.buildActivity(SignupOnboardingActivity::class.java, link.setClassName(Shell.app, target)).setup().get()

        // The password step: a password under 8 characters is refused, a longer one is set on the server.
        Shell.waitFor("the password step") { signup.shown<View>(R.id.submitButton) }
        // The password field is a text field of the password kind, so a text keyboard types into it.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, signup.field(R.id.emailInput).inputType)
        signup.shown<View>(R.id.termsCheckBox)!!.performClick()
        signup.shown<View>(R.id.newsletterCheckBox)!!.performClick()
        signup.field(R.id.emailInput).setText("short")
        signup.shown<View>(R.id.submitButton)!!.performClick()
        // The terms are agreed to on the server first, then the password is checked.
        Shell.until("the password rule") { ShadowToast.getTextOfLatestToast() == signup.getString(R.string.password_length) }
        signup.field(R.id.emailInput).setText("dario-new-pass")
        signup.shown<View>(R.id.submitButton)!!.performClick()

        // The profile step, then the photo step.
        Shell.waitFor("the profile step") { signup.shown<View>(R.id.fourthInput) }
        signup.field(R.id.thirdInput).setText("Lumen Labs")
        signup.field(R.id.fourthInput).setText("Designer")
        signup.shown<View>(R.id.containerId)!!.performClick()
        Shell.until("the photo step") { signup.shown<View>(R.id.fourthInput) == null && signup.shown<View>(R.id.containerId) != null }
        signup.shown<View>(R.id.containerId)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(picker.listView.getChildAt(0), 0, 0)

        // The gallery's part: it hands back a picture, which the crop screen crops.
        val gallery = Shell.waitFor("the gallery") { shadowOf(signup).nextStartedActivity?.takeIf { it.action == Intent.ACTION_GET_CONTENT } }
        shadowOf(signup).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File("stubs/server/images/photo.png").absoluteFile)))
        val cropRequest = Shell.started(signup, UCropActivity::class.java)
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest).setup().get()
        Shell.until("the crop") { crop.isFinishing }
        shadowOf(signup).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val main = Shell.open(signup, MainActivity::class.java)
        val dario = servers.store.find("u4")
        assertEquals(true, dario["hasPassword"])
        assertEquals("dario-new-pass", dario["password"])
        assertEquals("Designer", dario["jobTitle"])
        assertEquals("Lumen Labs", dario["organization"])
        assertTrue("photo ${dario["photoUrl"]}", servers.store.uploads.keys.any { (dario["photoUrl"] as String).endsWith(it) })
        // The Me tab shows the uploaded photo, loaded through the image resizing service.
        main.findViewById<View>(R.id.actionSettings)!!.performClick()
        Shell.waitFor("the uploaded photo on the Me tab") { main.shown<View>(R.id.meLayout)?.all()?.filterIsInstance<ImageView>()?.firstOrNull { it.id == R.id.avatar }?.drawable }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
