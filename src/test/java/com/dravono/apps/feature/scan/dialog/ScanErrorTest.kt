package com.dravono.apps.feature.scan.dialog

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.Shell
import com.dravono.apps.android.Shell.shown
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.scan.base.AvailableScanModes
import com.dravono.apps.feature.scan.base.ScanActivity
import com.dravono.apps.feature.scan.base.ScanActivityTest.Companion.qrPicture
import com.dravono.apps.feature.scan.qrcode.ScanQrCodeViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.camera.CameraStandIn
import stubs.server.DeviceStandIn
import stubs.server.StubServers

/**
 * A filmed code that is no badge of the event: the server finds no one, the scan error screen tells
 * so, its help opens the app's support page and its cancel goes back to the scanner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanErrorTest {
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
    }

    @Test
    fun anUnknownCodeShowsTheErrorScreenWithHelpAndCancel() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        DeviceStandIn.start(app)
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty(CameraStandIn.IMAGE_PROPERTY, qrPicture("NOT-A-BADGE").path)

        val scan = Robolectric.buildActivity(
            ScanActivity::class.java,
            ScanActivity.createIntent(app, ScanMode.QR_CODE, "KFG 2026", "e1", AvailableScanModes.QrCodeAndCard)
        ).setup().get()
        val host = scan.supportFragmentManager.fragments.first { it is NavHostFragment }
        val nav = NavHostFragment.findNavController(host)
        val scanner = Shell.waitFor("the QR code tab") {
            host.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.findFragmentByTag(ScanMode.QR_CODE.toString())?.takeIf { it.isResumed }
        }.let { ViewModelProvider(it)[ScanQrCodeViewModel::class.java] }
        Shell.until("the scan error screen") { nav.currentDestination?.id == R.id.scanErrorFragment }
        System.clearProperty(CameraStandIn.IMAGE_PROPERTY)
        // Frames of the code filmed before may still be on their way through the analyzer and the server's lookup,
        // and one that arrives after Cancel opens the error again: wait until the camera has let go of its last
        // frame and no lookup is pending.
        Shell.until("the scanner settled") { !CameraStandIn.readersOpen() && !scanner.state.isLoading }

        Shell.waitFor("the unknown code's help") { scan.shown<View>(R.id.helpBtn) }.performClick()
        val help = shadowOf(scan).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, help.component?.className)
        assertEquals("https://help.platform.example/", help.getStringExtra("url"))

        scan.shown<View>(R.id.cancelBtn)!!.performClick()
        Shell.until("the scanner again") { nav.currentDestination?.id == R.id.scanSwitcherFragment }
    }
}
