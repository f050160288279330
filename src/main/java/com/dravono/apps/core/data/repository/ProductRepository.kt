/*
 * Wraps the remote product source for the data layer. Each read turns a remote flow into domain
 * state through one of the injected converters, and each bookmark toggle turns a mutation result
 * into a ProductBookmarkState. Flows move onto the injected IO dispatcher with flowOn, so the
 * fetch and the conversion both run there; the suspend toggles use withContext for the same
 * effect. The optional eventId picks community-level or event-scoped behaviour.
 */
package com.dravono.apps.core.data.repository

import app.event2.BookmarkContext
import app.event2.ProductBookmarkState
import app.product.ProductDetail
import app.product.ProductDetailConverter
import app.product.ProductViewMapper
import app.product.ProductViewState
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.core.data.PageRequest
import com.dravono.apps.core.data.graphql.PaginationInputMapper
import com.dravono.apps.core.data.graphql.core.ProductRemoteSource
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ProductRepository @Inject constructor(
    private val coreProductApiClient: ProductRemoteSource,
    private val productDomainDataConverter: ProductDetailConverter,
    private val productListDomainDataConverter: ProductViewMapper,
    private val cursorDataToPaginationInputConverter: PaginationInputMapper,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The same eventId goes to both the fetch and the converter, so both see one context.
     */
    fun observeProduct(productId: String, eventId: String?): Flow<ProductDetail> = coreProductApiClient.fetchProduct(productId, eventId)
        .map { productDomainDataConverter.toProductDetail(it, eventId) }
        .flowOn(ioDispatcher)

    /**
     * Only forward pages are requested: the after cursor, which may be null, is wrapped with the
     * fixed page size of 50 before it becomes pagination input.
     */
    fun observeProducts(
        viewId: String,
        search: String?,
        after: String?,
        filter: Core_EventProductsQueryFilterInput?,
        eventId: String?
    ): Flow<ProductViewState> = coreProductApiClient.fetchProductView(
        viewId,
        search,
        cursorDataToPaginationInputConverter.toAfterCursorInput(PageRequest.After(after, PAGE_SIZE)),
        filter,
        eventId
    )
        .map {
            // A null eventId selects the plain list mapping, and any event id selects the
            // recommended mapping, which receives that id.
            if (eventId == null) {
                productListDomainDataConverter.mapListState(it)
            } else {
                productListDomainDataConverter.mapRecommendedListState(it, eventId)
            }
        }
        .flowOn(ioDispatcher)

    suspend fun toggleCommunityBookmark(productId: String): ProductBookmarkState = withContext(ioDispatcher) {
        val data = coreProductApiClient.toggleCommunityProductBookmark(productId)
        // The bookmark flag comes from the mutation response, and the context is marked
        // unspecified.
        ProductBookmarkState(
            productId = productId,
            bookmarked = data.product.isBookmarkedOnCommunityLevel,
            bookmarkContext = BookmarkContext.Unspecified
        )
    }

    suspend fun toggleEventBookmark(productId: String, eventId: String): ProductBookmarkState =
        withContext(ioDispatcher) {
            val data = coreProductApiClient.toggleEventProductBookmark(productId, eventId)
            val bookmarkContext = BookmarkContext.Event(eventId)
            ProductBookmarkState(
                productId = productId,
                bookmarked = requireNotNull(data.product.withEvent).isBookmarked,
                bookmarkContext = bookmarkContext
            )
        }

    private companion object {
        private const val PAGE_SIZE = 50
    }
}
