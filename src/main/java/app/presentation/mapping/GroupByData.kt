/*
 * Pairs a group-by id with its display name.
 */
package app.presentation.mapping

data class GroupByData(
        val id: String,
        val name: String
)
