package com.dravono.apps.feature.items.details

import app.feature.sections.Section
import app.product.ProductDetail
import javax.inject.Inject

class ProductSectionsBuilder @Inject constructor(
    private val summarySectionGenerator: ProductSummaryMapper,
    private val infoSectionGenerator: ProductInfoSectionGenerator,
    private val exhibitorSectionGenerator: ProductExhibitorSectionGenerator,
    private val similarProductsSectionGenerator: SimilarProductsMapper
) {
    /**
     * Summary, info, bravano and similar products, in this order; info and bravano are left out
     * when their builders give null (no details, no bravano).
     */
    fun buildSections(data: ProductDetail): List<Section> = listOfNotNull(
        summarySectionGenerator.map(data),
        infoSectionGenerator.toDetails(data),
        exhibitorSectionGenerator.mapPreview(data.bravanoData),
        similarProductsSectionGenerator.map(data)
    )
}
