package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.ui.base.ViewState

/**
 * View state for [PagingViewModel] and [PagingListFragment].
 * Allows to display a list of items, while managing the refresh state.
 * Will show a lottie error view if the items are empty and an error occured, or
 * an empty view if the items are empty but there is no error.
 */
interface PagingViewState<T> : ViewState {

    /**
     * List of available items.
     */
    val items: List<T>

    /**
     * Is the list currently refreshed?
     */
    val isRefreshing: Boolean
}
