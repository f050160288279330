package com.dravono.apps.feature.items.details

import app.feature.sections.SummaryItem
import app.product.ProductDetail
import javax.inject.Inject

class ProductSummaryMapper @Inject constructor() {

    fun map(product: ProductDetail): SummaryItem {
        val title = product.basicData.basicData.name
        val categoryName = product.basicData.basicData.categoryName
        // Event products carry their own bookmark state instead of the one in the basic data.
        val bookmarkState = when (product) {
            is ProductDetail.ProductWithCommunityDetail -> product.basicData.basicData.bookmarkState
            is ProductDetail.ProductWithEventDetail -> product.bookmarkState
        }
        val firstImage = product.basicData.basicData.imageUrl
            ?: product.basicData.images.firstOrNull()
        // The first gallery image is always dropped, even when the main image came from imageUrl
        // instead.
        val allImages = product.basicData.images.drop(1)
        return SummaryItem(
            title = title,
            category = categoryName,
            bookmarkState = bookmarkState,
            mainImage = firstImage,
            allImages = allImages,
        )
    }
}
