/*
 * Loads an exhibitor's products page by page, filtered by category, and keeps the shown list in
 * step with bookmark changes. loadProducts stores the exhibitor, category and event ids and must
 * run before any page is requested, because createPageSource reads them. Bookmark updates arrive
 * from two sources: a shared bookmark stream, which patches every matching item, and the flow
 * started by bookmarkProduct, which swaps in the returned product. Both paths rebuild state.items
 * and clear any error message.
 */
package com.dravono.apps.feature.bravano.products

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.dravono.apps.android.coreapi.type.Core_ProductsFilterInput
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.adapter.product.recycler.CategoryList
import com.dravono.apps.core.ui.adapter.product.recycler.HeaderItem
import com.dravono.apps.core.ui.adapter.product.recycler.HorizontalProductList
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductBookmarkMapper
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListPlaceholder
import com.dravono.apps.core.ui.adapter.product.recycler.SeeMoreItem
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import app.product.ProductDetailConverter
import app.event2.ProductBookmarkState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ExhibitorProductsPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val bookmarkProductUseCase: ProductBookmarkInteractor,
    private val productConverter: ProductItemMapper,
    private val productDomainDataConverter: ProductDetailConverter,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productModifier: ProductBookmarkMapper,
) : SimplePagingViewModel<ProductListItem>(baseDependencies) {

    /**
     * Reading this before loadProducts has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var exhibitorId: String
    private var rootCategoryId: String? = null
    private var categoryId: String? = null
    /**
     * Ensures the bookmark stream is subscribed only once, even when loadProducts runs again for
     * new ids.
     */
    private var isObservingBookmarks = false

    fun loadProducts(
        exhibitorId: String,
        rootCategoryId: String?,
        categoryId: String?,
        eventId: String,
    ) {
        // Each call overwrites the ids, so the next page source uses the latest filter.
        this.exhibitorId = exhibitorId
        this.categoryId = categoryId
        this.rootCategoryId = rootCategoryId
        this.eventId = eventId

        if (!isObservingBookmarks) {
            isObservingBookmarks = true
            // The subscription is registered with addDisposable, and its results are handled on
            // the main scheduler.
            addDisposable(
                productBookmarkCommunicator
                    .productBookmarkStateStream
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainScheduler)
                    .subscribeBy { onProductBookmarked(it) }
            )
        }
    }

    fun bookmarkProduct(product: Product) {
        viewModelScope.launch {
            // Every value the flow emits replaces the matching product. An upstream error is
            // routed to handleBookmarkError and does not reach collect.
            bookmarkProductUseCase.bookmarkStateFlow(product)
                .catch { error -> handleBookmarkError(error) }
                .collect {
                    updateProduct(it)
                }
        }
    }

    private fun handleBookmarkError(error: Throwable) {
        Timber.e(error, "Error bookmarking program")
        // Unlike onPageError, this passes the error to postState along with the new message.
        val errorMessage = tracker.messageFor(error)
        postState(
            state.copy(errorMessage = errorMessage),
            error
        )
    }

    private fun onProductBookmarked(productBookmarkState: ProductBookmarkState) {
        // Single products and horizontal sections go through productModifier. Every other item
        // type is returned unchanged, and a new item type needs its own branch here.
        val productsList = state.items.map {
            when (it) {
                is Product -> productModifier.updateProduct(it, productBookmarkState)
                is HorizontalProductList -> productModifier.updateSection(
                    it,
                    productBookmarkState
                )
                is CategoryList,
                is HeaderItem,
                SeeMoreItem,
                ProductListPlaceholder,
                -> it
            }
        }
        updateState(state.copy(items = productsList, errorMessage = null))
    }

    private fun updateProduct(product: Product) {
        // Products are matched by id, so only an entry with the same id is replaced. Horizontal
        // lists update their own entries through withProduct.
        val productsList = state.items.map {
            when (it) {
                is Product -> if (it.id == product.id) product else it
                is HorizontalProductList -> it.withProduct(product)
                else -> it
            }
        }
        updateState(state.copy(items = productsList, errorMessage = null))
    }

    /**
     * Keeps only Product items from both lists and removes duplicates by id, keeping the first
     * one. For example, current [placeholder, A] and new [A', B] give [A, B]. Headers, category
     * lists and placeholders are dropped from the merged result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun mergeItems(
        current: List<ProductListItem>,
        new: List<ProductListItem>,
    ): List<ProductListItem> = ((current.asSequence() + new)
        .filter { it is Product } as Sequence<Product>)
        .distinctBy { it.id }
        .toList()

    /**
     * Throws if both category ids are null. The filter carries both ids, but categoryId takes
     * precedence as bravanoCategoryId.
     */
    override fun createPageSource(): Observable<Page<ProductListItem>> {
        // A null id gives a null list, which toOptional passes into the filter.
        val categoryIds = categoryId?.let { listOf(it) }
        val rootCategoryIds = rootCategoryId?.let { listOf(it) }

        val productFilterInput = Core_ProductsFilterInput(
            categoryIds = categoryIds.toOptional(),
            rootCategoryIds = rootCategoryIds.toOptional()
        )

        //either category or root category needs to be non-null
        val productsCategoryId = categoryId ?: rootCategoryId
        ?: throw IllegalStateException("Either category or root category has to be non-null")

        // Requests up to PAGINATION_PAGE_SIZE products after the cursor in previousToken. Each
        // node is converted to a list item for eventId2.
        return eventRepository.fetchExhibitorProducts(
            exhibitorId = exhibitorId,
            after = previousToken,
            filters = listOf(productFilterInput),
            limit = PAGINATION_PAGE_SIZE,
            categoryId = productsCategoryId,
            eventId = eventId2,
        ).map { response ->
            val totalCount = response.products.totalCount
            val items = response.products.nodes.map { product ->
                productConverter.mapWithBravano(
                    productDomainDataConverter.toProductWithEvent(product.productBasicInfoWithEvent),
                    eventId2,
                )
            }
            response.products.pageInfo.pageInfoBis.bisToPageResult(items, totalCount)
        }
    }

    override fun onPreviousLoadStarted() {
        // Kotlin's minus with a single element removes only its first occurrence. If there are two
        // placeholders, one stays in the list.
        val items = state.items - ProductListPlaceholder
        updateState(state.copy(items = items))
    }

    override fun onPageError(error: Throwable) {
        Timber.e(error, "Error fetching exhibitor's products")
        val errorMessage = tracker.messageFor(error)
        // The loaded items stay in place, and only the error message is set.
        updateState(state.copy(errorMessage = errorMessage))
    }

    override fun onRefreshStarted() {
        // The superclass hook runs first. Then the items are replaced with two placeholders, and
        // isRequestFinished is kept unchanged.
        super.onRefreshStarted()
        updateState(
            SimplePagingViewState(
                listOf(
                    ProductListPlaceholder,
                    ProductListPlaceholder
                ),
                isRequestFinished
            )
        )
    }

    companion object {
        private const val PAGINATION_PAGE_SIZE = 50
    }
}
