package com.dravono.apps.feature.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.me.MeViewModel
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.ui.base.BaseStateActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppStart
import stubs.server.StubServers

/**
 * Sign-in through the replacement sign-in page, as the Welcome screen starts it, and logout: the page
 * that LoginWebViewActivity's web view is asked for is loaded and its form submitted by the start
 * command's WebView host part (AppStart.signIn), which hands the redirect to the activity's own
 * WebViewClient. Logout runs the Me screen's view model as the Me tab's logout button does (the Me
 * tab itself does not open yet under Robolectric: its toolbar has a fault).
 */
@RunWith(RobolectricTestRunner::class)
class LoginWebViewActivityTest {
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

    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> started(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aSignedOutUserSignsInThroughTheSignInPageAndLogsOutToWelcome() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        val devices = { servers.store.find("u1")["devices"] as List<*>? ?: emptyList<Any>() }
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.loginButton)!!.performClick()
        val login = started(welcome, LoginWebViewActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        // The web view is asked for the replacement's sign-in page over http, the port kept.
        val webView = login.window.decorView.find(WebView::class.java)!!
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith(servers.httpUrl + "/login?"))
        assertTrue(AppStart.signIn(webView, "ada@northwind.example", "wrong")!!.contains("Wrong email or password."))
        assertNull(AppStart.signIn(webView, "ada@northwind.example", "ada-pass"))

        // The redirect's tokens open the sign-up screen, which signs in and lands on the main screen;
        // the device is registered for push messages with the token that FirebaseMessaging hands out.
        val signup = started(login, SignupOnboardingActivity::class.java)
        until("the main screen") { shadowOf(signup).peekNextStartedActivity() != null }
        val main = started(signup, MainActivity::class.java)
        until("the device registration") { devices().isNotEmpty() }
        assertTrue(app.accessRepository().isLoggedIn)

        val factory = BaseStateActivity::class.java.getDeclaredField("viewModelFactory").apply { isAccessible = true }.get(main)
        ViewModelProvider(main, factory as ViewModelProvider.Factory)[MeViewModel::class.java].logOut()
        until("the welcome screen") {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == WelcomeActivity::class.java.name }
        }
        assertEquals(emptyList<Any>(), devices())
        assertNull(app.accessRepository().getAccessToken())
        assertNull(app.accessRepository().getSafeSelfUser())
    }
}
