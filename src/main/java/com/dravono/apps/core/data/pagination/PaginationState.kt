/*
 * Possible pagination states: idle with or without more pages, loading the first or a later page,
 * or failed with its throwable.
 */
package com.dravono.apps.core.data.pagination

sealed class PaginationState {
    object NoNextPage : PaginationState()
    object HasNextPage : PaginationState()
    object LoadingFirstPage : PaginationState()
    data class LoadingInitialDataError(val throwable: Throwable) : PaginationState()
    object LoadingNextPage : PaginationState()
    data class LoadingNextPageDataError(val throwable: Throwable) : PaginationState()
}
