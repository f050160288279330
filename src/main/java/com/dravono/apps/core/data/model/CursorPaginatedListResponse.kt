package com.dravono.apps.core.data.model

/**
 * A page of a cursor-paginated list together with its counts; newCount is the number of unseen
 * entries, when the server reports it.
 */
data class CursorPaginatedListResponse<T>(
    val items: List<T>,
    val nextCursor: String?,
    val hasNextPage: Boolean,
    val totalCount: Int,
    val newCount: Int? = null,
)
