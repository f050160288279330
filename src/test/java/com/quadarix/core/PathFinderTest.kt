package com.quadarix.core

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Routes on a small graph: from node 0 to node 1 either by one flight of steps, or by a
 * wheelchair lift to node 2 and a footway on to node 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PathFinderTest {
    private val graph = """{"graphs":[{"graphId":"g",
        "nodeMapping":{"properties":["barrier","boundary"],"values":[["none"],["none"]]},
        "edgeMapping":{"properties":["distance","highway","context"],"values":[[],["steps","wheelchairlift","footway"],["inside"]]},
        "nodeData":[[0,0,0,0,0],[0,0,0,0,0],[0,0,0,0,0]],
        "edgeData":[[[0,1],[10000,0,0]],[[0,2],[10000,1,0]],[[2,1],[10000,2,0]]]}]}"""

    private fun route(modes: List<String>): List<Int> {
        PathFinder.initialize(Gson().fromJson(graph, GraphList::class.java))
        return PathFinder(0, "g", modes, null).getPathTo(1).map { it.nodeId }
    }

    @Test
    fun theStepsModeTakesTheStepsAndOtherwiseTheLift() {
        assertEquals(listOf(0, 1), route(listOf("steps")))
        assertEquals(listOf(0, 2, 1), route(listOf("walking")))
    }
}
