/*
 * Maps loading flags and an optional error onto the matching PaginationState variant.
 */
package com.dravono.apps.core.data.pagination

internal object PaginationStateFactory {
    fun idleState(nextPageAvailable: Boolean): PaginationState {
        return if (nextPageAvailable) PaginationState.HasNextPage else PaginationState.NoNextPage
    }

    fun loadingState(loadingFirstPage: Boolean): PaginationState {
        return if (loadingFirstPage) PaginationState.LoadingFirstPage else PaginationState.LoadingNextPage
    }

    fun errorState(firstPage: Boolean, throwable: Throwable): PaginationState {
        return if (firstPage) {
            PaginationState.LoadingInitialDataError(throwable)
        } else {
            PaginationState.LoadingNextPageDataError(throwable)
        }
    }

    /**
     * An error wins over page availability: resolveState(true, true, e) gives
     * LoadingInitialDataError(e), while resolveState(false, false, null) gives NoNextPage, with
     * loadingFirstPage ignored when error is null.
     */
    fun resolveState(loadingFirstPage: Boolean, nextPageAvailable: Boolean, error: Throwable?): PaginationState =
        error?.let { exception ->
            errorState(firstPage = loadingFirstPage, exception)
        } ?: idleState(nextPageAvailable = nextPageAvailable)
}
