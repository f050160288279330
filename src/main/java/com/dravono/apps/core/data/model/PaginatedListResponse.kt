package com.dravono.apps.core.data.model

/**
 * One page of an offset-paginated list: the zero-based page number, the total number of items,
 * how many pages there are in all, and the items of this page.
 */
data class PaginatedListResponse<T>(
    val page: Int,
    val totalCount: Int,
    val pageCount: Int,
    val items: List<T>,
)
