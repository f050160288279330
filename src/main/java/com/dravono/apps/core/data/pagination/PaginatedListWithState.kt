/*
 * Pairs a pagination state with the item list it describes.
 */
package com.dravono.apps.core.data.pagination

data class PaginatedListWithState<T>(val state: PaginationState, val data: List<T>)
