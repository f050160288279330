/*
 * Holds display data for one exhibitor, tied to its event bookmark scope.
 */
package app.event2

data class ExhibitorData(
    val id: String,
    val name: String,
    val description: String?,
    val booth: String?,
    val group: String?,
    val logoUrl: String?,
    val bannerUrl: String?,
    val context: BookmarkScope.Event
)
