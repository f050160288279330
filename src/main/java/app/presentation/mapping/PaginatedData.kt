/*
 * Wraps one page of results together with its pagination info.
 */
package app.presentation.mapping

data class PaginatedData<T>(val results: List<T>, val info: PaginationInfo)
