package com.dravono.apps.maps

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.map.MapParameters
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.data.Graph
import com.dravono.apps.feature.scan.base.ScanActivityTest.Companion.waitFor
import com.google.gson.Gson
import com.quadarix.core.MPAppConfig
import com.quadarix.core.MPDataSetCache
import com.quadarix.core.MPDataSetCacheItem
import com.quadarix.core.MPDataSetCacheManager
import com.quadarix.core.MPDataSetCacheManagerSizeListener
import com.quadarix.core.MPMultiPolygonGeometry
import com.quadarix.core.QuadaRix
import com.quadarix.core.models.MPLatLng
import com.quadarix.livedata.LiveUpdate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Instant
import java.util.TimeZone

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

        // A live update's timestamp is UTC: its epoch value does not depend on the device's zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"))
        try {
            val update = Gson().fromJson("{\"timestamp\":\"2026-03-01T10:00:00.000Z\"}", LiveUpdate::class.java)
            assertEquals(Instant.parse("2026-03-01T10:00:00Z").toEpochMilli(), update.lastModifiedTimestamp)
        } finally {
            TimeZone.setDefault(zone)
        }

        // An app config that has no menu info answers a menu with null.
        assertNull(MPAppConfig().getMenuInfo(MPAppConfig.MENU_INFO_MAIN_MENU))

        // Working out the sizes of no data set caches still ends, once.
        MPDataSetCacheManager.initialize(app)
        var sizesDone = 0
        MPDataSetCacheManager.getInstance().getSyncSizesForDataSetCaches(emptyList(), object : MPDataSetCacheManagerSizeListener {
            override fun onGettingSyncSizesWillStart() {}
            override fun onDataSetCacheSizeReady(dataSetCache: MPDataSetCache) {}
            override fun onDataSetCacheItemSizeReady(dataSetCacheItem: MPDataSetCacheItem) {}
            override fun onGettingSyncSizesDone() { sizesDone++ }
        })
        assertEquals(1, sizesDone)

        // A room shaped as a ring around a courtyard, with a kiosk (a second polygon) in the
        // courtyard: a point on the kiosk is inside the room's geometry, one in the courtyard is not.
        val square = { x0: Double, y0: Double, x1: Double, y1: Double ->
            arrayOf(doubleArrayOf(x0, y0), doubleArrayOf(x1, y0), doubleArrayOf(x1, y1), doubleArrayOf(x0, y1), doubleArrayOf(x0, y0))
        }
        val room = MPMultiPolygonGeometry()
        room.setBBox(doubleArrayOf(0.0, 0.0, 10.0, 10.0))
        room.setCoordinates(arrayOf(arrayOf(square(4.0, 4.0, 6.0, 6.0)), arrayOf(square(0.0, 0.0, 10.0, 10.0), square(2.0, 2.0, 8.0, 8.0))))
        assertTrue(room.isInside(MPLatLng(5.0, 5.0)))
        assertFalse(room.isInside(MPLatLng(3.0, 3.0)))
        assertTrue(room.isInside(MPLatLng(1.0, 1.0)))
    }
}
