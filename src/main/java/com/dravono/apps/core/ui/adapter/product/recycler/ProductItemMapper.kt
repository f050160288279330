/*
 * Builds UI Products from domain product wrappers, which differ only in the bookmark target.
 * Community products get a community-level target and no bravano, and event products get an event
 * target and their bravano names.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import app.product.BookmarkTarget
import app.product.ProductBasicDomainData
import app.product.ProductWrapper
import javax.inject.Inject

class ProductItemMapper @Inject constructor() {

    /**
     * Copies the basic fields shared by both wrapper kinds; the caller supplies the target and
     * bravano.
     */
    private fun createProduct(
        basicData: ProductBasicDomainData,
        productContext: BookmarkTarget,
        bravano: List<String>,
    ): Product = Product(
        id = basicData.id,
        name = basicData.name,
        description = basicData.description,
        image = basicData.imageUrl,
        context = productContext,
        bravano = bravano,
        category = basicData.category,
    )

    /**
     * Community-level products carry no bravano, so the card text from the first exhibitor is
     * empty for them.
     */
    fun mapBasicData(data: ProductWrapper.ProductWithCommunity): Product = createProduct(
        basicData = data.basicData,
        productContext = BookmarkTarget.Community(
            data.basicData.communityId,
            data.basicData.bookmarkStateOnCommunityLevel,
        ),
        bravano = emptyList(),
    )

    fun mapWithBravano(data: ProductWrapper.ProductWithEvent, eventId: String): Product {
        val basicData = data.basicData
        // The event id comes from the caller, not from the wrapper, and the event-level bookmark
        // state is used.
        val productContext = BookmarkTarget.Event(eventId, data.bookmarkState)
        val bravano = data.bravanoData.map { it.name }

        return createProduct(basicData, productContext, bravano)
    }
}
