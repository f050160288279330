package com.dravono.apps.feature.login.welcome

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** The Welcome screen of a signed-out start: its first page loads the animation that it plays before the pager moves on. */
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
    fun theFirstPageLoadsItsAnimation() {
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
    }
}
