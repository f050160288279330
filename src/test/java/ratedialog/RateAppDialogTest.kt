/*
 * A Robolectric test signs in, opens the Me tab's rate dialog and checks its two steps by the
 * texts of the dialog's window. The stub servers are started once for the class and stopped after
 * it. A slide-off touch is built by hand from MotionEvents, while real taps go through
 * AppStart.touch.
 */
package ratedialog

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppStart
import java.time.Duration
import stubs.server.StubServers

/**
 * The Me tab's rate dialog: its buttons answer a finger's touch (they take touches, not clicks); "I like it"
 * turns to the second step, whose "Rate the app" opens the app's store listing and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppDialogTest {
    /**
     * The servers are shared by every test of the class: set before the first test, stopped after
     * the last.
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
    fun theDialogsButtonsAnswerTouchesThroughBothSteps() {
        val main = Shell.startSignedIn("ada@northwind.example", "ada-pass")
        main.findViewById<View>(R.id.actionSettings)!!.performClick()
        Shell.waitFor("the Me tab's rate entry") { main.shown<View>(R.id.rateButton) }.performClick()
        // getLatestDialog can return a dialog that is not showing; takeIf keeps waiting until it
        // is.
        val dialog = Shell.waitFor("the rate dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val window = dialog.window!!.decorView
        assertEquals(listOf("Do you like the app?", "✉", "Send feedback", "✕", "I like it"), window.texts())

        // A finger that slides off "I like it" before it lifts is no tap: the first step stays.
        val like = window.findViewById<View>(R.id.secondaryButton)!!
        // Worked example: the down lands at half the width, and the up lands 50 px past the right
        // edge, outside the view.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to like.width / 2f, MotionEvent.ACTION_UP to like.width + 50f)) {
            MotionEvent.obtain(0, 0, action, x, like.height / 2f, 0).also { like.dispatchTouchEvent(it) }.recycle()
        }
        // Two seconds of looper time let any posted step change run before the unchanged texts are
        // checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("Do you like the app?", "✉", "Send feedback", "✕", "I like it"), window.texts())

        AppStart.touch(window.findViewById(R.id.secondaryButton))
        // The title comes from the string resource, so the check does not depend on hard-coded
        // wording.
        Shell.until("the second step") { window.texts().contains(main.getString(R.string.like_dravono_dialog_title_2)) }
        assertTrue(window.texts().containsAll(listOf("Share", main.getString(R.string.rate_app_rate_on_appstore_button))))

        // In the second step the same secondaryButton id holds the rate button.
        AppStart.touch(window.findViewById(R.id.secondaryButton))
        // nextStartedActivity takes the newest started intent from the activity's queue.
        val store = shadowOf(main).nextStartedActivity
        // The data string is the failure message, so a wrong store link is printed; it must
        // contain the app's package name.
        assertTrue(store.dataString, store.dataString!!.contains(main.packageName))
        Shell.until("the dialog to close") { !dialog.isShowing }
    }
}
