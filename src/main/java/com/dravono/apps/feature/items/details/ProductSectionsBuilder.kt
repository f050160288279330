package com.dravono.apps.feature.items.details

import app.feature.sections.Section
import app.product.ProductDetail
import javax.inject.Inject

class ProductSectionsBuilder @Inject constructor(
    private val summarySectionGenerator: ProductSummaryMapper,
    private val infoSectionGenerator: ItemDetailsViewModel,
    private val exhibitorSectionGenerator: ItemDetailsRepository,
    private val similarProductsSectionGenerator: SimilarProductsMapper
) {
    /**
     * Always returns exactly four sections, in this order. Summary and info come first, then
     * bravano, then similar products.
     */
    fun buildSections(data: ProductDetail): List<Section> = listOf(
        summarySectionGenerator.map(data),
        infoSectionGenerator.map(data),
        exhibitorSectionGenerator.map(data.bravanoData),
        similarProductsSectionGenerator.map(data)
    )
}
