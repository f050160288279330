/*
 * Converts a domain ProductViewState into the ProductListState that the list UI shows. convert
 * picks the community or event path by the subtype. Each path resolves the grid flag and the
 * subcategory colors, and maps the filters and paged products through ProductItemMapper. The event
 * path also maps products and recommendations against the event id. Subcategories without a color
 * take the primary color of the current coloring.
 */
package app.di.recycler

import com.dravono.apps.core.ui.utils.parseColorOrDefault
import app.presentation.mapping.PaginatedData
import app.product.ProductCategory as ProductSubcategory
import app.product.ProductViewState
import app.product.ProductViewState.ProductViewWithCommunity
import app.product.ProductViewState.ProductViewWithEvent
import app.product.ProductWrapper.ProductWithCommunity
import app.product.ProductWrapper.ProductWithEvent
import app.product.ViewMode
import app.di.core.AppColoringManager
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.product.recycler.HorizontalProductList
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import javax.inject.Inject

class ProductViewStateMapper @Inject constructor(
    private val appColoringManager: AppColoringManager,
    private val productConverter: ProductItemMapper
) {

    /**
     * Community products get only basic data, and the page info is kept so that pagination
     * continues unchanged.
     */
    private fun convertProducts(products: PaginatedData<ProductWithCommunity>): PaginatedData<ProductListItem> =
        PaginatedData(
            products.results.map {
                productConverter.mapBasicData(it)
            },
            products.info
        )

    /**
     * Event products are mapped with their bravano for this event; the page info is kept as is.
     */
    private fun convertBookmarkProducts(products: PaginatedData<ProductWithEvent>, eventId: String): PaginatedData<ProductListItem> =
        PaginatedData(
            products.results.map {
                productConverter.mapWithBravano(it, eventId)
            },
            products.info
        )

    /**
     * Returns null for an empty mapped list. Otherwise the second argument marks more items: for
     * example, a total count of 12 against 5 mapped gives true, and 5 against 5 gives false.
     */
    private fun convertRecommendations(domainData: ProductViewWithEvent) =
        domainData.recommendations
            .map { productConverter.mapWithBravano(it, domainData.eventId) }
            .nullIfEmptyCollection()
            ?.let { HorizontalProductList(it, domainData.recommendationsTotalCount > it.size) }

    private fun convertSubcategories(subcategories: List<ProductSubcategory>, defaultColor: Int) =
        subcategories.map {
            // A null hexColor falls back to defaultColor. Otherwise the hex string goes through
            // parseColorOrDefault.
            ProductCategory(
                it.id, it.name, it.hexColor?.let { color -> color.parseColorOrDefault() } ?: defaultColor,
                it.imageUrl
            )
        }

    private fun convertCommunityData(domainData: ProductViewWithCommunity): ProductListState.WithCommunity {
        // Any view mode other than GRID produces a list layout.
        val isGrid = domainData.viewMode == ViewMode.GRID
        // The primary color is read on each call, so it reflects the coloring that is current at
        // conversion time.
        val subcategories = convertSubcategories(domainData.subcategories, appColoringManager.currentColoring.primaryColor)
        val filters = domainData.filters.map { it.eventFilter }
        val products = convertProducts(domainData.products)

        return ProductListState.WithCommunity(isGrid, subcategories, filters, products)
    }

    private fun convertEventData(domainData: ProductViewWithEvent): ProductListState.WithEvent {
        val isGrid = domainData.viewMode == ViewMode.GRID
        val subcategories = convertSubcategories(domainData.subcategories, appColoringManager.currentColoring.primaryColor)
        val recommendations = convertRecommendations(domainData)
        val filters = domainData.filters.map { it.eventFilter }
        val products = convertBookmarkProducts(domainData.products, domainData.eventId)

        return ProductListState.WithEvent(isGrid, subcategories, filters, products, recommendations)
    }

    /**
     * The when has no else branch, so a new ProductViewState subtype must be handled here before
     * this compiles.
     */
    fun convert(domainData: ProductViewState): ProductListState =
        when (domainData) {
            is ProductViewWithCommunity -> convertCommunityData(domainData)
            is ProductViewWithEvent -> convertEventData(domainData)
        }
}
