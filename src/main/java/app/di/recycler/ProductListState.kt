/*
 * Holds the list screen state in two variants, community and event, that share the layout flag,
 * subcategories, filters and paged items. The event variant also carries an optional
 * recommendations row.
 */
package app.di.recycler

import app.presentation.mapping.PaginatedData
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.core.ui.adapter.product.recycler.HorizontalProductList
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem

sealed class ProductListState {
    abstract val isGrid: Boolean
    abstract val subcategories: List<ProductCategory>
    abstract val filters: List<EventFilter>
    abstract val products: PaginatedData<ProductListItem>

    /**
     * Built by ProductViewStateMapper from a community view state.
     */
    data class WithCommunity(
        override val isGrid: Boolean,
        override val subcategories: List<ProductCategory>,
        override val filters: List<EventFilter>,
        override val products: PaginatedData<ProductListItem>
    ): ProductListState()

    /**
     * recommendations is null when the mapped recommendation list is empty.
     */
    data class WithEvent(
        override val isGrid: Boolean,
        override val subcategories: List<ProductCategory>,
        override val filters: List<EventFilter>,
        override val products: PaginatedData<ProductListItem>,
        val recommendations: HorizontalProductList?
    ): ProductListState()
}
