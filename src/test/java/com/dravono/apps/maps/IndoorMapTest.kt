package com.dravono.apps.maps

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.map.MapParameters
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.scan.base.ScanActivityTest.Companion.waitFor
import com.quadarix.core.QuadaRix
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
import org.robolectric.annotation.GraphicsMode
import stubs.server.DeviceStandIn
import stubs.server.StubServers

/**
 * The floor plan of an event, opened with the event's map key and venue as the event page opens it:
 * the indoor-map SDK starts loading, its key check refuses the key, the SDK stays unstarted and the
 * screen says that the map could not be loaded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IndoorMapTest {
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

        /** The floor plan of event e1 as the event page opens it: the seed's map key and venue. */
        fun floorPlan(app: DravonoApp) =
            MapIndoorsActivity.createIntent(app, MapParameters("kfg2020-map-key", "venue-hall-a", null, "e1", "Floor plan"))
    }

    @Test
    fun theRefusedMapKeyLeavesTheFloorPlanWithAMessage() {
        val app = RuntimeEnvironment.getApplication() as DravonoApp
        DeviceStandIn.start(app)
        app.accessRepository().login("ada@northwind.example", "ada-pass").blockingAwait()

        val map = Robolectric.buildActivity(MapIndoorsActivity::class.java, floorPlan(app)).setup().get()
        val message = map.findViewById<TextView>(R.id.statusMessage)!!
        assertTrue(waitFor(10) { message.isShown && message.text.toString() == app.getString(R.string.mi_generic_error) })
        assertEquals("Floor plan", map.findViewById<Toolbar>(R.id.toolbarIncluded)!!.title.toString())
        assertFalse(QuadaRix.isInitialized())
    }
}
