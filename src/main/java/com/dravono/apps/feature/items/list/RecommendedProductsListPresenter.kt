/*
 * Pages through recommended products for a view, optionally narrowed to one category, and keeps
 * the shown items in step with bookmark changes. setRecommendationArgs must run before the first
 * page loads, because createPageSource reads viewId and categoryId to build the query filter. Each
 * fetched page goes from query nodes through the detail converter and the item mapper into list
 * items. Bookmark updates arrive from a shared Rx stream and from per-product flows, and both end
 * in updateProduct, which swaps the matching item into a new view state.
 */
package com.dravono.apps.feature.items.list

import androidx.lifecycle.viewModelScope
import app.event2.ProductBookmarkState
import com.dravono.apps.android.coreapi.ProductRecommendationsQuery
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListPlaceholder
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import app.di.recycler.ProductBookmarkMatcher
import app.product.ProductBookmarkUpdater
import app.product.ProductDetailConverter

class RecommendedProductsListPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val bookmarkProductUseCase: ProductBookmarkInteractor,
    private val productConverter: ProductItemMapper,
    private val productDomainDataConverter: ProductDetailConverter,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productContextEditor: ProductBookmarkUpdater
) : SimplePagingViewModel<ProductListItem>(baseDependencies) {
    /**
     * Reading this before setRecommendationArgs has run throws, so no page can be fetched until
     * the arguments are set.
     */
    private lateinit var viewId: String
    /**
     * Null is allowed and is passed through toOptional into the category filter.
     */
    private var categoryId: String? = null


    /**
     * Posts the error state together with the throwable, whereas onPageError only updates the
     * state.
     */
    private fun showError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching recommended products")
        val message = tracker.messageFor(throwable)
        state.copy(errorMessage = message).let { error ->
            postState(error, throwable)
        }
    }

    /**
     * Only products that ProductBookmarkMatcher accepts for this state are rewritten, with the new
     * bookmarked flag applied to their context. Each match triggers its own state update.
     */
    private fun onProductBookmarkChange(productBookmarkState: ProductBookmarkState) {
        state.items
            .mapNotNull { it as? Product }
            .filter { ProductBookmarkMatcher.isBookmarked(it, productBookmarkState) }
            .forEach {
                val updatedProduct =
                    it.copy(
                        context = productContextEditor.updateBookmarkState(
                            productBookmarkState.bookmarked,
                            it.context
                        )
                    )
                updateProduct(updatedProduct)
            }
    }

    /**
     * Every Product with the same id is replaced, and all other items keep their place. The new
     * state is built from the items alone.
     */
    private fun updateProduct(product: Product){
        val updatedItems = state.items.map {
            if (it is Product && it.id == product.id) {
                product
            } else {
                it
            }
        }
        updateState(SimplePagingViewState(updatedItems))
    }

    /**
     * The subscription is added to the disposables so it is released with the presenter. It is
     * observed on the main scheduler, so state updates happen there.
     */
    override fun onSubscribed() {
        super.onSubscribed()
        val productBookmarkStateStream = productBookmarkCommunicator.productBookmarkStateStream
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        addDisposable(
            productBookmarkStateStream.subscribeBy(onNext = ::onProductBookmarkChange)
        )
    }

    /**
     * The collection runs in viewModelScope and stops when that scope is cancelled. An error goes
     * to showError and ends this flow.
     */
    fun collectProductUpdates(product: Product) {
        viewModelScope.launch {
            bookmarkProductUseCase.bookmarkStateFlow(product)
                .catch {
                    showError(it)
                }
                .collect {
                    updateProduct(it)
                }
        }
    }

    fun setRecommendationArgs(viewId: String, categoryId: String?, eventId: String) {
        this.viewId = viewId
        this.categoryId = categoryId
        this.eventId = eventId
    }

    /**
     * Drops every non-Product item, such as placeholders appended in onPreviousLoadStarted, so
     * they do not remain after a page is merged.
     */
    override fun mergeItems(
        current: List<ProductListItem>,
        new: List<ProductListItem>
    ): List<ProductListItem> {
        return super.mergeItems(current, new).filterIsInstance<Product>()
    }

    override fun createPageSource(): Observable<Page<ProductListItem>> {
        // Pairs categoryId, which may be null, with a true flag in the category filter.
        val categoryFilter = Core_EventProductCategoryFilterInput(categoryId.toOptional(), true.toOptional())
        val filter = Core_EventProductsQueryFilterInput(
            category = categoryFilter.toOptional()
        )
        return eventRepository.fetchProductRecommendations(
            viewId,
            previousToken,
            filter,
            eventId2
        ).map {
            // The total count and the page info come from the same response and are passed with
            // the mapped items to bisToPageResult.
            val totalCount = it.list.eventProducts.recommended.totalCount
            val items = it.list.eventProducts.recommended.nodes.map(
                ProductRecommendationsQuery.Node::productBasicInfoWithEvent
            ).map(productDomainDataConverter::toProductWithEvent)
                .map { product ->
                    productConverter.mapWithBravano(product, eventId2)
                }
            it.list.eventProducts.recommended.pageInfo.pageInfoBis.bisToPageResult(
                items,
                totalCount
            )
        }
    }

    /**
     * For example, a list ending in a Product gets 7 placeholders when isRequestFinished is true
     * and 1 when it is false. A list that already ends in a placeholder is left unchanged.
     */
    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        val items = this.state.items.toMutableList()
        // Append loading placeholders unless the list already ends with one
        if (items.last() !is ProductListPlaceholder) {
            val count = if (isRequestFinished) 7 else 1
            items.addAll(List(count) { ProductListPlaceholder })
        }
        updateState(SimplePagingViewState(items, isRequestFinished))
    }

    /**
     * Unlike showError, this only sets errorMessage on the current state.
     */
    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching recommended products")
        val message = tracker.messageFor(throwable)
        updateState(state.copy(errorMessage = message))
    }

    companion object {
    }
}
