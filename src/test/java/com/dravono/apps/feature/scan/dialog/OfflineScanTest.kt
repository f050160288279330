package com.dravono.apps.feature.scan.dialog

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.data.worker.ScanWorker
import com.dravono.apps.feature.scan.base.AvailableScanModes
import com.dravono.apps.feature.scan.base.ScanActivity
import com.dravono.apps.feature.scan.base.ScanActivityTest.Companion.qrPicture
import com.dravono.apps.feature.scan.base.ScanActivityTest.Companion.waitFor
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * A badge scanned without a network is kept as an offline scan; the offline dialog's submit enqueues
 * ScanWorker, which WorkManager runs once the device is back online; while the server is down it is
 * run again later, and it sends the scan to the server once the server answers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineScanTest {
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
    fun anOfflineScanIsSentByWorkManagerWhenTheNetworkIsBack() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        DeviceStandIn.start(app)
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        DeviceStandIn.offline(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty(CameraStandIn.IMAGE_PROPERTY, qrPicture("KFG-P3").path)

        val scan = Robolectric.buildActivity(
            ScanActivity::class.java,
            ScanActivity.createIntent(app, ScanMode.QR_CODE, "KFG 2026", "e1", AvailableScanModes.QrCodeAndCard)
        ).setup().get()
        val nav = NavHostFragment.findNavController(scan.supportFragmentManager.fragments.first { it is NavHostFragment })
        assertTrue(waitFor(15) { nav.currentDestination?.id == R.id.offlineScanDialogFragment })
        waitFor(1) { false }
        scan.findViewById<android.view.View>(R.id.submitBtn)!!.performClick()

        val work = WorkManager.getInstance(app)
        val tag = ScanWorker::class.java.name
        assertTrue(waitFor(5) { work.getWorkInfosByTag(tag).get().isNotEmpty() })
        waitFor(2) { false }
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosByTag(tag).get().single().state)

        // The network comes back while the server is down: the worker asks to run again later...
        val mainPort = URI(servers.httpUrl).port
        val chatPort = URI(servers.chatUrl).port
        servers.close()
        DeviceStandIn.online(app)
        assertTrue(waitFor(15) { work.getWorkInfosByTag(tag).get().single().let { it.runAttemptCount >= 1 && it.state == WorkInfo.State.ENQUEUED } })

        // ...and sends the scan once the server is up again.
        servers = StubServers.start(servers.store, mainPort, chatPort)
        assertTrue(waitFor(90) { work.getWorkInfosByTag(tag).get().single().state == WorkInfo.State.SUCCEEDED })
        assertTrue((servers.store.get("u1")["connections"] as List<*>).contains("ref:u3"))
    }
}
