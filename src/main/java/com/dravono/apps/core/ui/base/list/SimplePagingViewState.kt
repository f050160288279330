/*
 * Immutable paging state of items, a refreshing flag and an optional error message, defaulting to
 * empty, false and null.
 */
package com.dravono.apps.core.ui.base.list

data class SimplePagingViewState<T>(
    override val items: List<T> = emptyList(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null
) : PagingViewState<T>
