/*
 * Opens the session screen for two roundtable sessions, waits for its main button to become
 * usable, and taps it to reach the call screen. In the video session the camera starts off and is
 * then turned on. That call is ended before the audio session is joined, and the audio call shows
 * no camera control.
 */
package com.dravono.apps.feature.chat

import android.Manifest
import android.view.View
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.chat.ChatScreens.app
import com.dravono.apps.feature.chat.ChatScreens.await
import com.dravono.apps.feature.chat.ChatScreens.started
import com.dravono.apps.feature.chat.ChatScreens.until
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** The Join button of a roundtable session opens its call with the core server's credentials; the user then publishes. */
@RunWith(RobolectricTestRunner::class)
class RoundtableTest {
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
     * Builds the carousel activity for sessionId in e1 and awaits the title, which shows the
     * session has loaded. It then waits until the button is shown and enabled, because a tap on a
     * hidden or disabled view would do nothing. Returns the call activity that the session screen
     * started.
     */
    private fun join(sessionId: String, title: String): VonageVideoActivity {
        val session = Robolectric.buildActivity(ProgramCarouselActivity::class.java,
            ProgramCarouselActivity.newIntentForProgramId(app, sessionId, "e1")).setup().get()
        await(session, title)
        val join = session.findViewById<View>(R.id.mainButton)!!
        until { join.isShown && join.isEnabled }
        join.performClick()
        return started(session, VonageVideoActivity::class.java)
    }

    @Test
    fun aVideoRoundtableAndAnAudioRoundtableOpenTheirCalls() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        ChatScreens.signIn("ada@northwind.example", "ada-pass")

        val video = join("s24", "Drill clinic roundtable")
        await(video, "{image} You") // muted: a roundtable starts without sound
        val camera = video.findViewById<View>(R.id.cameraButton)!!
        // Here isActivated marks the camera as off. A click must clear it, which the until waits
        // for.
        assertTrue("the camera starts off", camera.isActivated)
        camera.performClick()
        until { !camera.isActivated }
        assertFalse("publishing video", camera.isActivated)
        video.findViewById<View>(R.id.endButton)!!.performClick()
        // Waiting for the first call to finish before the next join keeps two call screens from
        // being open at once.
        until { video.isFinishing }

        val audio = join("s25", "Lighting talk (audio)")
        await(audio, "{image} You")
        // isShown is false if the view or any ancestor is not visible, so this checks that the
        // control is hidden in the audio call.
        assertTrue("no camera in an audio roundtable", !audio.findViewById<View>(R.id.cameraButton)!!.isShown)
    }
}
