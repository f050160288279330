/*
 * Pairs the selected map's option text with its generated map data.
 */
package app.program

import maps.MapData

data class ProgramMapData(
    val mapExternalId: String,
    val mapData: MapData
)
