package com.dravono.apps.feature.scan.base

import android.Manifest
import android.os.Looper
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.hashCode64
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleCarouselFragmentArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.camera.CameraStandIn
import stubs.server.DeviceStandIn
import stubs.server.StubServers

/**
 * The scan screen as the event page opens it, with the camera stand-in filming a picture of the run: a
 * badge's QR code is read by the app's analyzer and connects the user on the replacement server (the
 * card tab is CardScanTest's), telling so in a toast; one badge opens one page, and back on the scanner the next badge
 * opens its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanActivityTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = Graph.startServers()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            System.clearProperty(CameraStandIn.IMAGE_PROPERTY)
            Graph.stopServers(servers)
        }

        /** A picture of the QR code of text, as a badge shows it. */
        fun qrPicture(text: String): File {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
            val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
            return File.createTempFile("badge", ".png").also { ImageIO.write(image, "png", it) }
        }

        /** Runs the main looper in real time until done or the time is up. */
        fun waitFor(seconds: Long, done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + seconds * 1000
            while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return done()
        }
    }

    @Test
    fun aFilmedBadgeConnectsItsOwner() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        DeviceStandIn.start(app)
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty(CameraStandIn.IMAGE_PROPERTY, qrPicture("KFG-P2").path)

        val controller = Robolectric.buildActivity(
            ScanActivity::class.java,
            ScanActivity.createIntent(app, ScanMode.QR_CODE, "KFG 2026", "e1", AvailableScanModes.QrCodeAndCard)
        ).setup()
        val scan = controller.get()
        var opened: android.content.Intent? = null
        assertTrue(waitFor(15) { opened = opened ?: shadowOf(scan).nextStartedActivity; opened != null })
        assertEquals(opened.toString(), PeopleCarouselActivity::class.java.name, opened!!.component?.className)
        assertEquals("The code was scanned.", ShadowToast.getTextOfLatestToast())
        assertTrue(servers.store.get("u1")["connections"].toString(), (servers.store.get("u1")["connections"] as List<*>).contains("ref:u2"))

        // While the page starts, the scanner still films a while (one frame every 300 ms; the user already turns to the
        // next badge) and opens nothing more; back on the scanner, the next badge opens its page.
        System.setProperty(CameraStandIn.IMAGE_PROPERTY, qrPicture("KFG-P3").path)
        val another = waitFor(2) { shadowOf(scan).peekNextStartedActivity() != null }
        assertFalse("another page: ${shadowOf(scan).peekNextStartedActivity()}", another)
        assertEquals(1, ShadowToast.shownToastCount())
        controller.pause().stop()
        controller.restart().resume()
        assertTrue(waitFor(15) { shadowOf(scan).peekNextStartedActivity() != null })
        assertTrue(PeopleCarouselFragmentArgs.fromBundle(shadowOf(scan).nextStartedActivity.extras!!).factory.contains("u3".hashCode64()))
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
