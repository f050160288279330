/*
 * Two Robolectric tests of MPTileProvider. The first serves every request from a local HTTP
 * server, records each request path and checks which URL each tile request turns into. The second
 * caches a data set whose resource list names a Tiles archive, puts one tile file into the style
 * folder and checks that the provider then reports offline tiles.
 */
package com.quadarix.core

import android.app.Application
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** Floor-plan tiles of a data set: where they are fetched from and whether they are kept offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MPTileProviderTest {

    @Test
    fun plainTilesAreFetchedInThePlainStyleAndDoubleSizeOnesInTheX2Style() {
        FileStore.initPaths(RuntimeEnvironment.getApplication())
        val paths = mutableListOf<String>()
        // Port 0 lets the system pick a free port; the template reads it back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each request's path is recorded in arrival order, and every request is answered 200 with
        // the same body.
        server.createContext("/") { exchange ->
            paths.add(exchange.requestURI.path)
            // A fixed 1000-byte body; the tests check only that getTile returns non-null, not what
            // the bytes contain.
            val png = ByteArray(1000)
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val template = "http://127.0.0.1:${server.address.port}/tiles/3/{style}/{floor}/{z}/{x}/{y}.png"
            assertNotNull(MPTileProvider("ds-remote", template, "default", 0, 0, false).getTile(1, 2, 3))
            assertNotNull(MPTileProvider("ds-remote", template, "default", 0, 1, false).getTile(1, 2, 4))
        } finally {
            // Stopping in finally frees the port even when an assertion fails; the paths are
            // compared only after the server is down.
            server.stop(0)
        }
        // Worked example: getTile(1, 2, 4) with fifth argument 1 fills {style} as "default_X2",
        // {floor} as 0, z 4, x 1, y 2, giving "/tiles/3/default_X2/0/4/1/2.png"; with 0, the same
        // call style stays "default".
        assertEquals(listOf("/tiles/3/default/0/3/1/2.png", "/tiles/3/default_X2/0/4/1/2.png"), paths)
    }

    @Test
    fun tilesKeptInTheStyleFolderCountAsOfflineTiles() {
        MPDataSetCacheManager.initialize(RuntimeEnvironment.getApplication())
        val cache = MPDataSetCacheManager.getInstance().addDataSetWithCachingScope("ds-offline", MPDataSetCacheScope.FULL)
        val collection = "{\"resources\":[{\"type\":\"Tiles\",\"urls\":[\"https://tiles.example/ds-offline/3/tiles.zip\"]}]}"
        // The resource list is stored under the file name derived from the data set's URL, in the
        // cache's own path; once the fetch task is marked FINISHED, hasTiles is expected to be
        // true.
        FileStore.writeBytes(CacheDirectory.toFileName(UrlBuilder.getDataSetUrl("ds-offline", null)), cache.fileCache.path, collection.toByteArray())
        cache.createFetchTask().dispatchState(TaskState.FINISHED)
        assertTrue(cache.hasTiles())

        FileStore.getFilesDirectory("ds-offline/tiles/default")
        // The tile goes into the folder for style "default", the same style the provider is given
        // below.
        FileStore.writeBytes("v3_l0_z16_x8036_y9508.png", "ds-offline/tiles/default", ByteArray(1000))
        val template = "https://tiles.example/ds-offline/3/{style}/{floor}/{z}/{x}/{y}.png"
        assertTrue(MPTileProvider("ds-offline", template, "default", 0, 0, false).hasOfflineTiles())
    }
}
