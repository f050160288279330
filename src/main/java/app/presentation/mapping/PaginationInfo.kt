/*
 * Cursor-based paging state plus a total count, filled in by PaginationMapper from either of two
 * page-info shapes.
 */
package app.presentation.mapping

data class PaginationInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val totalCount: Int
)
