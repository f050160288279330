/*
 * Turns one ProductViewQuery.Data result into one of two ProductViewState variants and hands each
 * nested field to an injected converter. Both public methods read view mode, subcategories and
 * filters from the same data.list paths. They differ only in how product nodes are wrapped and in
 * whether recommendations are read. Product lists go through PaginationMapper together with the
 * page info and the total count. The class holds only converter references, so calls do not depend
 * on each other or on their order.
 */
package app.product

import app.event2.BasicExhibitorConverter
import app.presentation.mapping.PaginatedData
import app.presentation.mapping.PaginationMapper
import app.presentation.mapping.ViewModeMapper
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.core.data.model.BookmarkStateMapper
import javax.inject.Inject

/**
 * Builds product list view states from one ProductViewQuery result. The community state carries
 * basic product data only, while the event state also carries bookmark state, bravano and
 * recommendations.
 */
class ProductViewMapper @Inject constructor(
    private val bookmarkStateConverter: BookmarkStateMapper,
    private val basicExhibitorDataConverter: BasicExhibitorConverter,
    private val viewModeConverter: ViewModeMapper,
    private val productCategoryConverter: ProductCategoryMapper,
    private val paginationDataConverter: PaginationMapper,
    private val productBasicInfoConverter: ProductBasicDomainMapper
) {

    /**
     * Filters are passed through unchanged, and product nodes are wrapped with basic data only, so
     * the withEvent part of each node is never read here.
     */
    fun mapListState(data: ProductViewQuery.Data): ProductViewState.ProductViewWithCommunity {
        return ProductViewState.ProductViewWithCommunity(
            viewMode = viewModeConverter.toViewMode(data.list.viewMode),
            subcategories = productCategoryConverter.toCategories(data.list.eventProducts.subcategories.categories),
            filters = data.list.eventProducts.filters,
            products = mapProductItems(data.list.eventProducts.products)
        )
    }

    fun mapRecommendedListState(
        data: ProductViewQuery.Data,
        eventId: String
    ): ProductViewState.ProductViewWithEvent {
        val listViewMode = viewModeConverter.toViewMode(data.list.viewMode)
        val categories = productCategoryConverter.toCategories(data.list.eventProducts.subcategories.categories)
        // If recommendedV2 or its nodes is null, recommendations become an empty list. Each
        // present node must carry withEvent, or requireNotNull throws IllegalArgumentException and
        // the whole mapping fails.
        val recommendedProducts = data.list.eventProducts.recommendedV2?.nodes?.map {
            val withEvent = requireNotNull(it.productBasicInfoWithEvent.withEvent)
            ProductWrapper.ProductWithEvent(
                basicData = productBasicInfoConverter.toBasicData(it.productBasicInfoWithEvent.productBasicInfo),
                bookmarkState = bookmarkStateConverter.toBookmarkState(withEvent.isBookmarked),
                bravanoData = withEvent.bravano.map { exhibitor ->
                    basicExhibitorDataConverter.convertCommunity(exhibitor.basicEventExhibitorInfo.basicExhibitorInfo)
                }
            )
        } ?: emptyList()
        // When recommendedV2 is absent the count falls back to 0, which matches the empty
        // recommendation list built above.
        val recommendedCount = data.list.eventProducts.recommendedV2?.totalCount ?: 0
        val filters = data.list.eventProducts.filters
        // Each listed product also needs withEvent, so the event state fails as a whole if any
        // product node lacks it.
        val filteredProducts = mapProductItemsWithEvent(data.list.eventProducts.products)

        return ProductViewState.ProductViewWithEvent(
            eventId = eventId,
            viewMode = listViewMode,
            subcategories = categories,
            filters = filters,
            products = filteredProducts,
            recommendations = recommendedProducts,
            recommendationsTotalCount = recommendedCount
        )
    }

    /**
     * Inside with, toPagedResultWithCount resolves on the pagination converter. It receives the
     * wrapped nodes, pageInfoBis and the server's totalCount.
     */
    private fun mapProductItems(products: ProductViewQuery.Products): PaginatedData<ProductWrapper.ProductWithCommunity> {
        return with(paginationDataConverter) {
            toPagedResultWithCount(products.nodes.map {
                ProductWrapper.ProductWithCommunity(
                    productBasicInfoConverter.toBasicData(it.productBasicInfo)
                )
            },
                products.pageInfo.pageInfoBis,
                products.totalCount
            )
        }
    }

    private fun mapProductItemsWithEvent(
        products: ProductViewQuery.Products
    ): PaginatedData<ProductWrapper.ProductWithEvent> {
        return with(paginationDataConverter) {
            toPagedResultWithCount(products.nodes.map {
                // A node without withEvent throws here instead of being skipped, because bookmark
                // state and bravano data cannot be built without it.
                val withEvent = requireNotNull(it.withEvent)
                ProductWrapper.ProductWithEvent(
                    basicData = productBasicInfoConverter.toBasicData(it.productBasicInfo),
                    bookmarkState = bookmarkStateConverter.toBookmarkState(withEvent.isBookmarked),
                    bravanoData = withEvent.bravano.map { exhibitor ->
                        basicExhibitorDataConverter.convertCommunity(exhibitor.basicEventExhibitorInfo.basicExhibitorInfo)
                    }
                )
            },
                products.pageInfo.pageInfoBis,
                products.totalCount
            )
        }
    }
}
