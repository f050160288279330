package com.dravono.apps.feature.login.welcome

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.navigation2.IntentNavigator
import com.airbnb.lottie.LottieAnimationView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.Shell.texts
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.di.component.AppComponent
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import stubs.server.StubServers

/**
 * The Welcome screen of a signed-out start: its first page loads the animation that it plays before the pager
 * moves on; the guest button shows once the server suggests events to a guest, and leads to Main in guest mode,
 * where the guest opens a community and its event and stays a guest (the server answers a guest's per-user fields,
 * and the unseen-notification count the app polls, without an error) and reads sessions' details (a guest has no
 * chat user, so a session page asks for no chat channels), and the Me tab's log in signs the guest in
 * on the spot (the device is then registered for push messages).
 */
@RunWith(RobolectricTestRunner::class)
class WelcomePagerTest {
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

    private fun View.animations(): List<LottieAnimationView> = when (this) {
        is LottieAnimationView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).animations() }
        else -> emptyList()
    }

    @Test
    fun theFirstPageLoadsItsAnimationAndAGuestSignsInFromTheMeTab() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val pager = welcome.findViewById<ViewPager2>(R.id.viewPager)!!
        val firstPage = (pager.getChildAt(0) as ViewGroup).getChildAt(0)
        val animation = firstPage.animations().single()
        val deadline = System.currentTimeMillis() + 10_000
        while (animation.composition == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // A composition with a length: the page shows it, and its end moves the pager on.
        assertTrue(animation.duration > 0)

        val guest = Shell.waitFor("the guest button") { welcome.shown<View>(R.id.guestButton) }
        guest.performClick()
        val main = Shell.open(welcome, MainActivity::class.java)
        assertTrue(Shell.app.accessRepository().isInGuestMode)

        val component = DravonoApp::class.java.getDeclaredField("component").apply { isAccessible = true }.get(Shell.app) as AppComponent
        val counts = AtomicInteger()
        val counter = component.notificationRepository().getUnseenCount().subscribe { counts.incrementAndGet() }
        for (text in listOf("kfg2020", "KFG 2026")) { // the community in the list, then its event on the community page
            var view: View = Shell.waitFor("\"$text\"") { main.window.decorView.withText(text) }
            while (!view.isClickable) view = view.parent as View
            view.performClick()
        }
        Shell.waitFor("the event page's prompt to a guest") { main.shown<View>(R.id.joinEventPromptCard) }
        // The relay gives its value at once; a second count is the answer of a poll made while a guest.
        Shell.until("the guest's notification count", 45) { counts.get() > 1 }
        counter.dispose()
        assertTrue(Shell.app.accessRepository().isInGuestMode)
        for ((session, details) in listOf("s1" to "Welcome and outlook.", "s4" to "Live from the main stage.")) {
            val page = Robolectric.buildActivity(ProgramCarouselActivity::class.java, IntentNavigator().createProgramCarouselActivityIntent(main, session, "e1")).setup().get()
            Shell.until("the details of $session") { details in page.window.decorView.texts() }
        }

        main.findViewById<View>(R.id.actionSettings)!!.performClick()
        Shell.waitFor("the Me tab's log in") { main.shown<View>(R.id.loginButton) }.performClick()
        val login = Shell.open(main, LoginWebViewActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppStart.signIn(login.window.decorView.all().filterIsInstance<WebView>().first(), "bruno@acme.example", "bruno-pass"))
        Shell.until("the sign-in screen to close") { login.isFinishing }
        assertTrue(Shell.app.accessRepository().isLoggedIn)
        Shell.until("the device registration") { (servers.store.find("u2")["devices"] as List<*>).isNotEmpty() }
        Shell.waitFor("the Me tab's profile") { main.shown<TextView>(R.id.userName)?.takeIf { it.text == "Bruno Keller" } }
    }
}
