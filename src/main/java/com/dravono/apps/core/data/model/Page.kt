package com.dravono.apps.core.data.model

/**
 * One page of a cursor-paginated list: its items, the cursors on either side and the totals the
 * server reported.
 */
data class Page<T>(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String? = null,
    val endCursor: String?,
    val totalCount: Int,
    val totalUnseenCount: Int? = null,
    val data: List<T>,
) {
    val items: List<T> get() = data

    val hasNext: Boolean get() = hasNextPage

    val hasPrevious: Boolean get() = hasPreviousPage

    /** Cursor to ask for the page after this one. */
    val nextToken: String? get() = endCursor

    /** Cursor to ask for the page before this one. */
    val previousToken: String? get() = startCursor

    /** The same page with every item transformed. */
    fun <R> map(transform: (T) -> R): Page<R> = Page(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        startCursor = startCursor,
        endCursor = endCursor,
        totalCount = totalCount,
        totalUnseenCount = totalUnseenCount,
        data = data.map(transform),
    )

    /** The same page with every item transformed; items transformed to null are dropped. */
    suspend fun <R> suspendMap(transform: suspend (T) -> R): Page<R> = Page(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        startCursor = startCursor,
        endCursor = endCursor,
        totalCount = totalCount,
        totalUnseenCount = totalUnseenCount,
        data = data.map { transform(it) },
    )

    fun <R : Any> mapNotNull(transform: (T) -> R?): Page<R> = Page(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        startCursor = startCursor,
        endCursor = endCursor,
        totalCount = totalCount,
        totalUnseenCount = totalUnseenCount,
        data = data.mapNotNull(transform),
    )

    /**
     * This page followed by the next one: the items of both, this page's start and the next
     * page's end, as one page.
     */
    fun merge(next: Page<T>): Page<T> = Page(
        hasNextPage = next.hasNextPage,
        hasPreviousPage = hasPreviousPage,
        startCursor = startCursor ?: next.startCursor,
        endCursor = next.endCursor,
        totalCount = maxOf(totalCount, next.totalCount),
        totalUnseenCount = next.totalUnseenCount ?: totalUnseenCount,
        data = data + next.data,
    )

    companion object {
        fun <T> empty(): Page<T> = of(emptyList())

        /** A single page holding the whole list, with nothing before or after it. */
        fun <T> of(items: List<T>): Page<T> = Page(
            hasNextPage = false,
            hasPreviousPage = false,
            startCursor = null,
            endCursor = null,
            totalCount = items.size,
            data = items,
        )
    }
}

/** The paged results the event repository hands out: a [Page]. */
typealias PagedData<T> = Page<T>
