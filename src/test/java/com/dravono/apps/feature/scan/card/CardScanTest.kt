package com.dravono.apps.feature.scan.card

import android.Manifest
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.all
import com.dravono.apps.android.Shell.withText
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.scan.base.AvailableScanModes
import com.dravono.apps.feature.scan.base.ScanActivity
import com.dravono.apps.feature.scan.base.ScanActivityTest.Companion.waitFor
import com.dravono.apps.feature.scan.card.crop.CropCardFragment
import com.dravono.apps.feature.scan.card.crop.CropOverlayView
import com.google.android.material.tabs.TabLayout
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraStandIn
import stubs.server.DeviceStandIn
import stubs.server.StubServers

/**
 * A business card filmed on the card tab of the scan screen, as the event page opens it: the photo is
 * taken, the crop screen finds the card's corners, the cropped card is uploaded and read by the
 * server's OCR into the form, and saving it makes a new contact with the card's five fields on the replacement server,
 * whose page shows them; a second card in the same visit gets a scanner of its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi") // a phone's display: the crop screen cuts the card out at its view's size in pixels
class CardScanTest {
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

        /** A photo of a white card with a person's lines printed on it in a card's usual size, lying on a dark table. */
        fun cardPicture(vararg lines: String): File {
            val image = BufferedImage(1280, 960, BufferedImage.TYPE_INT_RGB)
            with(image.createGraphics()) {
                color = Color(0x2E4057); fillRect(0, 0, 1280, 960)
                color = Color.WHITE; fillRect(160, 170, 960, 620)
                color = Color.BLACK
                lines.forEachIndexed { i, line ->
                    font = Font(Font.SANS_SERIF, if (i == 0) Font.BOLD else Font.PLAIN, 36)
                    drawString(line, 240, 270 + i * 60)
                }
            }
            return File.createTempFile("card", ".png").also { ImageIO.write(image, "png", it) }
        }
    }

    @Test
    fun aFilmedCardIsCroppedReadAndSavedAsAContact() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        DeviceStandIn.start(app)
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty(
            CameraStandIn.IMAGE_PROPERTY,
            cardPicture("Lena Fischer", "Head of Purchasing", "Brightwater GmbH", "lena@brightwater.example", "+49 30 1234567").path
        )

        val scan = Robolectric.buildActivity(
            ScanActivity::class.java,
            ScanActivity.createIntent(app, ScanMode.QR_CODE, "KFG 2026", "e1", AvailableScanModes.QrCodeAndCard)
        ).setup().get()
        scan.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        waitFor(1) { false }
        scan.findViewById<android.view.View>(R.id.captureButton)!!.performClick()
        val host = scan.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        val nav = NavHostFragment.findNavController(host)
        assertTrue(waitFor(10) { nav.currentDestination?.id == R.id.cropCardFragment })

        // The crop overlay sits on the card's corners, found in the card photo (not the whole frame).
        val overlay = scan.findViewById<CropOverlayView>(R.id.cropOverlay)!!
        assertTrue(waitFor(10) { scan.findViewById<android.view.View>(R.id.lottieLayout)!!.visibility == android.view.View.GONE })
        val corners = overlay.getSortedCorners()
        val image = scan.findViewById<android.view.View>(R.id.cardImage)!!
        val frameLeft = corners.minOf { it.x }
        assertTrue("corners $corners in ${image.width}", frameLeft > image.width * 0.05 && corners.maxOf { it.x } < image.width * 0.95)

        val crop = host.childFragmentManager.fragments.first { it is CropCardFragment }
        crop.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.finishCropping))
        assertTrue(waitFor(10) { nav.currentDestination?.id == R.id.ocrFragment })
        // The cropped card keeps its full strength: a blank spot of the white card stays white, not faded by the mask.
        val cropped = android.graphics.BitmapFactory.decodeFile(android.net.Uri.parse(nav.currentBackStackEntry!!.arguments!!.getString("cardUri")).path)
        val blank = cropped.getPixel(cropped.width * 4 / 5, cropped.height * 4 / 5)
        assertTrue("blank card pixel ${Integer.toHexString(blank)}", android.graphics.Color.red(blank) > 230 && android.graphics.Color.green(blank) > 230)
        val firstName = { scan.findViewById<EditText>(R.id.firstNameEditText)?.text?.toString() }
        assertTrue(waitFor(60) { firstName() == "Lena" })
        assertEquals("Fischer", scan.findViewById<EditText>(R.id.lastNameEditText)!!.text.toString())

        scan.findViewById<android.view.View>(R.id.saveButton)!!.performClick()
        assertTrue(waitFor(15) { servers.store.all("contacts").any { it["firstName"] == "Lena" } })
        val contact = servers.store.all("contacts").first { it["firstName"] == "Lena" }
        assertEquals("Fischer", contact["lastName"])
        assertEquals("lena@brightwater.example", contact["email"])
        assertEquals("Brightwater GmbH", contact["organization"])
        assertEquals("Head of Purchasing", contact["jobTitle"])
        assertEquals("+49301234567", (contact["phoneNumbers"] as List<*>).map { (it as Map<*, *>)["number"] }.single())

        // The contact's page, which the app opens, reads it back from the server: its details show the card's e-mail and phone.
        val page = Shell.open(scan, PeopleCarouselActivity::class.java)
        Shell.waitFor("the contact's e-mail and phone on its page", 30) {
            page.window.decorView.all().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recyclerView && it.isShown }?.scrollToPosition(2)
            page.window.decorView.withText("+49301234567")?.takeIf { page.window.decorView.withText("lena@brightwater.example") != null }
        }

        // The saved card closed its scanner; a second card in the same visit opens a scanner of its own, which stays open and films it.
        assertTrue(scan.isFinishing)
        val second = Robolectric.buildActivity(
            ScanActivity::class.java,
            ScanActivity.createIntent(app, ScanMode.QR_CODE, "KFG 2026", "e1", AvailableScanModes.QrCodeAndCard)
        ).setup().get()
        second.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        waitFor(1) { false }
        second.findViewById<android.view.View>(R.id.captureButton)!!.performClick()
        val secondNav = NavHostFragment.findNavController(second.supportFragmentManager.fragments.first { it is NavHostFragment })
        assertTrue(waitFor(10) { secondNav.currentDestination?.id == R.id.cropCardFragment })
        assertFalse(second.isFinishing)
    }
}
