/*
 * Drives the sign-up screen for a user whose stored photo URL has been blanked, picks the second
 * entry of the photo dialog and checks the camera intent that follows. The test then writes bytes
 * through the intent's output URI with the app's content resolver and reads them back from a file
 * under the external Pictures directory, so the URI and that file must name the same place. The
 * stub servers are shared by the class, and each wait pumps the main looper between polls.
 */
package com.dravono.apps.legacy.phone

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.core.data.Graph
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * The sign-up of a user without a photo asks for one; "Take a picture" shares a new temp file with the
 * camera app through the app's FileProvider: the capture intent's output is a content URI of that
 * provider, through which the camera writes into the file.
 */
@RunWith(RobolectricTestRunner::class)
class TempFileSharingTest {
    /**
     * One set of stub servers serves every test of the class: it is started before the first test
     * and stopped after the last.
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

    /**
     * Polls done, idling 100 ms of main-looper time and sleeping 20 ms of real time between
     * checks, so queued main-thread work and background threads both move on; it fails once 15
     * seconds of wall time have passed.
     */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search for a shown TextView whose text equals text exactly; it returns the first
     * match in child order, or null when this view neither matches nor is a group holding a match.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text && isShown) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    @Test
    fun theCameraGetsAContentUriOfTheFileProviderForTheSignupPhoto() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        // Blanking u1's photo URL in the shared store, under the store's lock, gives a user
        // without a photo, so the sign-up asks for one.
        synchronized(servers.store) { servers.store.get("u1")["photoUrl"] = "" }
        // The permission is granted before the screen starts, so the camera choice runs with it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val link = Uri.parse("dravono://registration/signup?key=ada@northwind.example&secret=ada-pass")
        val signup = Robolectric.buildActivity(SignupOnboardingActivity::class.java,
            Intent(Intent.ACTION_VIEW, link, app, SignupOnboardingActivity::class.java)).setup().get()

        until("the photo page") { signup.window.decorView.withText("Add a photo") != null }
        var button = signup.window.decorView.withText("Add a photo")!!
        // The label may sit inside a layout that is not clickable, so the walk climbs parents
        // until it reaches a clickable one; it needs some ancestor to be clickable.
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Position 1 is the dialog's second entry; the item view is passed as null.
        choices.performItemClick(null, 1, 1) // "Take a picture"
        // Robolectric records started activities rather than launching them, so the capture intent
        // is read back from the shadow.
        val capture = shadowOf(signup).nextStartedActivity

        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        assertEquals("com.dravono.apps.android.kfg2020.fileprovider", output.authority)
        val photo = byteArrayOf(1, 2, 3)
        // Writing through the resolver does what the camera would, so the provider must allow
        // writes to that URI.
        app.contentResolver.openOutputStream(output)!!.use { it.write(photo) }
        // The URI's last segment is the file name, so resolving it under the Pictures directory
        // finds the file written through the provider, named in the form tmp_….jpg.
        val file = app.getExternalFilesDir("Pictures")!!.resolve(output.lastPathSegment!!)
        assertTrue(file.name, file.name.startsWith("tmp_") && file.name.endsWith(".jpg"))
        assertArrayEquals(photo, file.readBytes())
    }
}
