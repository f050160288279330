/*
 * Paging base whose state is SimplePagingViewState. Each publish replaces the whole state, keeping
 * only the items, so isRefreshing and errorMessage return to their defaults.
 */
package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.ui.base.BaseDependencies

abstract class SimplePagingViewModel<ITEM>(baseDependencies: BaseDependencies) :
    PagingViewModel<ITEM, SimplePagingViewState<ITEM>>(baseDependencies) {

    override val pagingState = SimplePagingViewState<ITEM>()

    override fun publishItems(items: List<ITEM>) {
        setState(SimplePagingViewState(items = items))
    }
}
