/*
 * An exhibitor row for the list, holding display fields and its bookmark scope; its list key is
 * the exhibitor id.
 */
package exhibitor2

import app.event2.BookmarkScope

data class Exhibitor(
    val id: String,
    val name: String,
    val description: String?,
    val booth: String?,
    val group: String?,
    val image: String?,
    val groupBy: String?,
    val context: BookmarkScope
) : ListItem() {
    override val key: String = id
}
