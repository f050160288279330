/*
 * Builds one products section per product category of an event exhibitor. Each category's products
 * are converted to domain products with event data, then to list items for the exhibitor's event.
 * Each section is capped at ten products, and the category's own product count drives totalCount
 * and hasMore.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.di.recycler.ProductSection
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper
import app.bravano.ExhibitorDetail
import app.product.ProductDetailConverter
import app.home.sections.ProductsSection
import javax.inject.Inject

class ExhibitorProductsMapper @Inject constructor(
    private val productConverter: ProductItemMapper,
    private val productDomainDataConverter: ProductDetailConverter
) {
    fun mapCategories(exhibitor: ExhibitorDetail.ExhibitorWithEventDetail): List<ProductsSection> {
        return exhibitor.products.map {
            // Null products are dropped before conversion, and every product in the category is
            // converted even though only the first ten are shown.
            it to it.products.filterNotNull().map { productApiToUiDataConverter ->
                productConverter.mapWithBravano(
                    data = productDomainDataConverter.toProductWithEvent(productApiToUiDataConverter.productBasicInfoWithEvent),
                    eventId = exhibitor.eventId
                )
            }
        }.map { (category, productsToShow) ->
            val productCategory = category.category.productCategory
            val limitedProducts = productsToShow
                .take(PRODUCTS_LIMIT)
            // hasMore compares the category's productCount with the shown count: 25 products with
            // 10 shown gives true, while 8 products with 8 shown gives false.
            ProductsSection(
                ProductSection(
                    categoryId = productCategory.id,
                    header = productCategory.name,
                    products = limitedProducts,
                    totalCount = category.productCount,
                    hasMore = category.productCount > limitedProducts.size
                )
            )
        }
    }

    companion object {
        private const val PRODUCTS_LIMIT = 10
    }
}
