package com.dravono.apps.legacy.phone

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServers

/**
 * The sign-up link with a key and a secret, in the app's scheme and on the web host, opened from outside:
 * the system hands both to the sign-up screen (not to the main screen); a wrong secret is refused with a
 * message, the right one signs the user in and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignupLinkTest {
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

    private fun open(link: String): SignupOnboardingActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        assertEquals(link, SignupOnboardingActivity::class.java.name, target)
        return Robolectric.buildActivity(SignupOnboardingActivity::class.java, intent.setClassName(app, target!!)).setup().get()
    }

    @Test
    fun theSignupLinkSignsInWithItsKeyAndSecret() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        open("dravono://registration/signup?key=ada@northwind.example&secret=wrong")
        until("the refusal") { ShadowToast.shownToastCount() > 0 }
        assertFalse(app.accessRepository().isLoggedIn)

        val signup = open("https://event.app.platform.example/registration/signup?key=ada@northwind.example&secret=ada-pass")
        until("the main screen") { shadowOf(signup).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(signup).nextStartedActivity.component!!.className)
        assertTrue(app.accessRepository().isLoggedIn)
    }
}
