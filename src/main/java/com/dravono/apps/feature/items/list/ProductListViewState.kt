/*
 * Holds the product list's screen state. The defaults describe an empty list with no refresh, no
 * error and the visit action hidden.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.base.list.PagingViewState

data class ProductListViewState(
    override val items: List<ProductListItem> = emptyList(),
    val showMyVisitAction: Boolean = false,
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
) : PagingViewState<ProductListItem>
