/*
 * Builds the optional similar-products carousel for a product's details. map picks a conversion by
 * ProductDetail subtype, keeps at most five products and wraps them in a section with a localized
 * header.
 */
package com.dravono.apps.feature.items.details

import app.di.recycler.ProductSection
import app.feature.sections.SimilarProductsSection
import app.product.ProductDetail
import app.product.ProductWrapper
import app.resources.ids.SimilarProductsStrings
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper
import javax.inject.Inject

class SimilarProductsMapper @Inject constructor(
    private val stringResourceProvider: ResourceWrapper,
    private val productConverter: ProductItemMapper,
) {

    /**
     * similarProducts has a different element type in each subtype, so each branch below passes it
     * to the helper that expects that wrapper type.
     */
    fun map(data: ProductDetail): SimilarProductsSection? {
        // An empty input gives no section at all, rather than a section with an empty list.
        if (data.similarProducts.isEmpty()) {
            return null
        }
        // Event products are mapped with their bravano, tied to the event id.
        val similarProducts = when (data) {
            is ProductDetail.ProductWithCommunityDetail -> mapSimilarProducts(data.similarProducts)
            is ProductDetail.ProductWithEventDetail -> mapSimilarProductsWithEvent(data.similarProducts, data.eventId)
        }
        return buildSection(similarProducts)
    }

    /**
     * totalCount counts only the mapped products and hasMore is fixed to false, so eight inputs
     * give a section with five products, totalCount 5 and hasMore false.
     */
    private fun buildSection(similarProducts: List<Product>): SimilarProductsSection {
        return SimilarProductsSection(
            wrapped = ProductSection(
                null,
                header = stringResourceProvider.getString(SimilarProductsStrings.similar_products_title),
                products = similarProducts,
                totalCount = similarProducts.size,
                hasMore = false,
            )
        )
    }

    private fun mapSimilarProducts(similarProducts: List<ProductWrapper.ProductWithCommunity>): List<Product> {
        // Keeps only the first five after mapping. With eight inputs, the 1st through 5th are
        // shown.
        return similarProducts
            .map { productConverter.mapBasicData(it) }
            .take(5)
    }

    private fun mapSimilarProductsWithEvent(similarProducts: List<ProductWrapper.ProductWithEvent>, eventId: String): List<Product> {
        // Same cap as above: the first five only, in their original order.
        return similarProducts
            .map { productConverter.mapWithBravano(it, eventId) }
            .take(5)
    }
}
