package com.dravono.apps.feature.meetings

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.all
import com.dravono.apps.core.ui.idleUntil
import com.dravono.apps.feature.people.PeopleCarouselActivity
import navigation.AppNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * The details of ada's meeting mt1 with Bruno, opened as her meetings list opens it: the time, the
 * place and both participants show, accepting the invitation says "Meeting accepted", and a
 * participant's sheet opens that participant's profile. Her past meeting mt54 with Chiara asks how it was
 * until she answers that it did not take place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp") // a screen tall enough to lay out every row
class MeetingDetailsTest {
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
    fun theMeetingShowsItsParticipantsAcceptingItSaysSoAndTheParticipantSheetOpensAProfile() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val intent = AppNavigator().createMeetingActivityIntent(app, "e1", "mt1", null)
        val activity = Robolectric.buildActivity(MeetingActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        fun texts(of: View = root) = of.all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        idleUntil { "Bruno Keller" in texts() }
        assertTrue(texts().toString(), "Hall A lounge • Meeting table 1" in texts())
        assertTrue(texts().toString(), texts().any { it.startsWith("Ada Moreau") })

        root.findViewById<View>(R.id.acceptButton)!!.performClick()
        idleUntil { "Meeting accepted" in texts() }
        assertTrue(texts().toString(), "Meeting accepted" in texts())

        // Bruno's row opens his participant sheet; its "View profile" opens his profile.
        root.all(View::class.java).first { it.id == R.id.moreButton && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(sheet.all(TextView::class.java).map { it.text.toString() }.toString(), sheet.all(TextView::class.java).any { it.text == "Confirmed" })
        sheet.all(TextView::class.java).first { it.text == "View profile" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PeopleCarouselActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Her past meeting mt54 with Chiara asks how it was; answered that it did not take place, it asks no more.
        val past = Robolectric.buildActivity(MeetingActivity::class.java, AppNavigator().createMeetingActivityIntent(app, "e1", "mt54", null))
            .setup().get().window.decorView
        idleUntil { "The meeting did not take place" in texts(past) }
        assertTrue(texts(past).toString(), "How was this meeting?" in texts(past))

        past.all(TextView::class.java).first { it.text == "The meeting did not take place" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { "Thank you for your feedback." in texts(past) }
        assertFalse("after Yes the page still asks: ${texts(past)}", "How was this meeting?" in texts(past))
    }
}
