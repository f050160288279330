/*
 * Holds an event's id, its remaining custom fields and optional map.
 */
package app.program

import app.customfields.CustomFieldDomainData

data class ProgramFieldsData(
    val eventId: String,
    val fields: List<CustomFieldDomainData>,
    val mapData: ProgramMapData?
)
