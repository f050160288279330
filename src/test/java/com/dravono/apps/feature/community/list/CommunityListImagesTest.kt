/*
 * Signs in through the access repository, opens the main screen and reads the centre pixel of the
 * banner and logo image views once their bitmaps have loaded. Native graphics mode gives the
 * decoded bitmaps real pixels for getPixel to read.
 */
package com.dravono.apps.feature.community.list

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.scan.base.ScanActivityTest.Companion.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.server.DeviceStandIn
import stubs.server.StubServers

/**
 * The signed-in user's community list shows the community's banner and logo, which Glide fetches through
 * the image resizing service from the replacement server (the seed's pictures: solid-colour placeholders).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityListImagesTest {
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
    fun theCommunityRowShowsItsBannerAndLogo() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        DeviceStandIn.start(app)
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Gives null until the view exists and holds a BitmapDrawable, so any other drawable keeps
        // the wait going; for a 100 by 50 bitmap it reads pixel (50, 25).
        fun colour(id: Int): Int? = ((main.findViewById<ImageView>(id)?.drawable as? BitmapDrawable)?.bitmap)?.let { it.getPixel(it.width / 2, it.height / 2) }
        // Both images must have bitmaps before either colour is compared, so the checks below
        // never read a half-loaded row.
        assertTrue(waitFor(15) { colour(R.id.imageOne) != null && colour(R.id.image) != null })
        assertEquals(0xFF2E9E5B.toInt(), colour(R.id.imageOne)) // the banner placeholder (green)
        assertEquals(0xFFE08A1E.toInt(), colour(R.id.image)) // the logo placeholder (orange)
    }
}
