package com.dravono.apps.privileges

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.scan.base.ScanActivityTest.Companion.waitFor
import com.dravono.apps.maps.IndoorMapTest.Companion.floorPlan
import com.dravono.apps.maps.MapIndoorsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.DeviceStandIn
import stubs.server.StubServers

/**
 * The location sheet of the floor plan, shown when positioning starts without location access (the
 * map's location view model asked as a tap on the position button asks it): it explains itself, its
 * button asks for each permission that positioning needs, and a refusal is answered with the
 * positioning dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationPermissionSheetTest {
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
    fun theSheetExplainsAsksForEachPermissionAndARefusalIsAnswered() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        DeviceStandIn.start(app)
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()
        val map = Robolectric.buildActivity(MapIndoorsActivity::class.java, floorPlan(app)).setup().get()

        // Fetching from the activity's viewModelStore under the default key returns the instance
        // already stored there, if any, not a detached copy; NewInstanceFactory is used only when
        // none exists yet.
        ViewModelProvider(map.viewModelStore, ViewModelProvider.NewInstanceFactory())[LocationViewModel::class.java].onScreenShown()
        // Kept as a lambda so that each call looks the sheet up again in the fragment manager,
        // after it has been added.
        val sheet = { map.supportFragmentManager.fragments.filterIsInstance<LocationPermissionBottomSheet>().firstOrNull() }
        // The sheet is added asynchronously; its view is non-null only once the fragment has
        // created it.
        assertTrue(waitFor(5) { sheet()?.view != null })
        val view = sheet()!!.requireView()
        assertEquals(app.getString(R.string.location_permission_title), view.findViewById<TextView>(R.id.locationPermissionTitle)!!.text.toString())
        assertEquals(app.getString(R.string.location_permission_message), view.findViewById<TextView>(R.id.locationPermissionMessage)!!.text.toString())
        val button = view.findViewById<TextView>(R.id.continueButton)!!
        assertEquals("Continue", button.text.toString())

        button.performClick()
        // Waits about a second with a condition that never holds, giving the click's work time to
        // run before the request is read.
        waitFor(1) { false }
        // Robolectric records the activity's last requestPermissions call, with its request code
        // and permission names.
        val request = shadowOf(map).lastRequestedPermission
        assertNotNull(request)
        // Lists compare element by element, so the order coarse, fine, Bluetooth scan is part of
        // the check.
        assertEquals(
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN),
            request.requestedPermissions.toList()
        )
        // The result is delivered by hand with the request's own code, and the array holds one
        // denial for each of the three requested permissions.
        map.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        assertTrue(waitFor(5) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialogText = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!
        assertEquals(app.getString(R.string.positioningDialogMessage), dialogText.text.toString())
    }
}
