/*
 * Builds the summary header item from a ProductDetail: name, category and images come from the
 * shared basic data, and the bookmark state from whichever subtype it is.
 */
package com.dravono.apps.feature.items.details

import app.feature.sections.SummaryItem
import app.product.ProductDetail
import javax.inject.Inject

class ProductSummaryMapper @Inject constructor() {

    fun map(product: ProductDetail): SummaryItem {
        val title = product.basicData.basicData.name
        val categoryName = product.basicData.basicData.category
        val bookmarkState = when (product) {
            is ProductDetail.ProductWithCommunityDetail -> product.basicData.basicData.bookmarkStateOnCommunityLevel
            is ProductDetail.ProductWithEventDetail -> product.bookmarkState
        }
        // Falls back to the first gallery URL; the next line always drops that first entry, so a
        // null imageUrl with gallery [a, b, c] gives a plus [b, c].
        val firstImage = product.basicData.basicData.imageUrl
            ?: product.basicData.allImagesUrls.firstOrNull()
        val allImages = product.basicData.allImagesUrls.drop(1)
        return SummaryItem(
            title = title,
            categoryName = categoryName,
            bookmarkState = bookmarkState,
            imageUrl = firstImage,
            additionalImages = allImages,
        )
    }
}
