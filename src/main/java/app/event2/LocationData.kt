/*
 * A location with its optional category and the exhibitors whose booths are there.
 */
package app.event2

data class LocationData(
    val id: String,
    val name: String,
    val category: String?,
    val bravano: List<ExhibitorData>,
)
