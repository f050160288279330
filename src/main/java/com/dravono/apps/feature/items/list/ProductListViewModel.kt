/*
 * Drives a filterable, paged product list for either an event or a community. initialize must run
 * first: it stores the context, ids and filter relay, and subscribes to shared bookmark changes.
 * createPageSource fetches each page from the repository. Each response refreshes the cached
 * recommendation fields and pushes the available filters to the relay. mergeItems then rebuilds
 * the list with optional category and recommendation rows above deduplicated products. Filter
 * selections and search queries go to analytics, and emitBrileDorConfig posts a one-shot effect
 * that opens the visit screen.
 */
package com.dravono.apps.feature.items.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.event2.ProductBookmarkState

import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFiltersInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_FilterOperation
import com.dravono.apps.android.coreapi.type.Core_IdFilter
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.fromPagedResponse
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.repository.ProductRepository
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.adapter.product.recycler.CategoryList
import com.dravono.apps.core.ui.adapter.product.recycler.HeaderItem
import com.dravono.apps.core.ui.adapter.product.recycler.HorizontalProductList
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductBookmarkMapper
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemType
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListPlaceholder
import com.dravono.apps.core.ui.adapter.product.recycler.SeeMoreItem
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPresenter
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.tracking.EventTracker

import filterdata.FilterItem

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

import liveevent.MutableLiveEvent

import logging.Logger

import app.di.recycler.ProductCategory
import app.di.recycler.ProductListState
import app.di.recycler.ProductViewStateMapper

import app.resources.ids.SimilarProductsStrings

/**
 * The generic arguments are the list item type, the view state type, and the query filter type
 * that mapToFilters builds and createPageSource sends.
 */
class ProductListViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val stringResourceProvider: ResourceWrapper,
    private val bookmarkProductUseCase: ProductBookmarkInteractor,
    private val analytics: EventTracker,
    private val productRepository: ProductRepository,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val productListViewDataConverter: ProductViewStateMapper,
    private val productListAnalyticsUseCase: ProductListTracker,
    private val productModifier: ProductBookmarkMapper
) : BaseFilterPresenter<ProductListItem, ProductListViewState, Core_EventProductsQueryFilterInput>(baseDependencies) {

    lateinit var contentContext: ContentContext
    /**
     * Exposes hasMore, which createPageSource sets from the converted response's isGrid flag; it
     * stays false until the first page arrives.
     */
    val productListStateFlag get() = hasMore

    private lateinit var viewId: String
    private var categoryId: String? = null
    /**
     * Holds the total count of the latest response; mergeItems shows the horizontal
     * recommendations row only when this is at least 50.
     */
    private var productCount = 0
    private var hasMore = false
    /**
     * Holds the recommendations row from event responses; it is null for community responses.
     */
    private var headerItem: HorizontalProductList? = null
    private var recommendedProducts: List<ProductCategory>? = null
    /**
     * Computed once in initialize from the cached event's tabs, so later changes to the cached
     * event do not update it.
     */
    private var hasProductsTab: Boolean = false

    private val initialState = ProductListViewState()

    /**
     * Carries one-shot navigation effects, separate from the list state.
     */
    private val stateSubject = MutableLiveEvent<ProductListEffect>()
    val productListEvents: LiveData<ProductListEffect>
        get() = stateSubject

    /**
     * Every filter value id logged to analytics so far; ids are never removed, so reselecting a
     * value does not log it again.
     */
    private val addedFilterIds = mutableListOf<String>()

    /**
     * True when there is a search query or any filter, in which case mergeItems hides the category
     * and recommendation rows.
     */
    private fun hasFilterSelection() = searchQuery != null || filters.isNotEmpty()

    fun initialize(
        contentContext: ContentContext,
        viewId: String,
        categoryId: String?,
        filterCommunicator: FilterStateRelays
    ) {
        // This must be set before line 112, because isBrileDorProductsTabEnabled reads the
        // lateinit contentContext.
        this.contentContext = contentContext

        // A community context has no event id, so paging and bookmark calls get null there.
        val eventId = when (contentContext) {
            is ContentContext.Community -> null
            is ContentContext.Event -> contentContext.eventId
        }

        this.eventId = eventId
        this.viewId = viewId
        this.categoryId = categoryId
        this.filterCommunicator = filterCommunicator
        hasProductsTab = isBrileDorProductsTabEnabled()

        // The stream is read on the io scheduler and delivered on main, so updateBookmarkState
        // reads and posts state on the main thread. The disposable is registered with the base
        // class.
        val bookmarkStateStream = productBookmarkCommunicator.productBookmarkStateStream
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        addDisposable(bookmarkStateStream.subscribeBy(onNext = ::updateBookmarkState))
    }

    override val pagingState: ProductListViewState
        get() = initialState

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching next page of products!")

        val errorMessage = tracker.messageFor(throwable)

        // Keeps the current items and only stops the refresh indicator and sets the error text.
        postState(
            state = state.copy(
                isRefreshing = false,
                errorMessage = errorMessage
            )
        )
    }

    override fun publishItems(items: List<ProductListItem>) {
        // Builds a fresh state rather than copying, so fields not passed here take
        // ProductListViewState's defaults.
        postState(
            state = ProductListViewState(
                items = items,
                showMyVisitAction = hasProductsTab
            )
        )
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()

        postState(
            state = ProductListViewState(
                items = listOf(SeeMoreItem),
                isRefreshing = isRequestFinished
            )
        )
    }

    override fun onPreviousLoadStarted() {
        // If the list starts with SeeMoreItem, a refresh has just replaced it, so no placeholder
        // is appended.
        if (state.items.firstOrNull() is SeeMoreItem) return

        val updatedItems = state.items.plus(ProductListPlaceholder)

        postState(
            state = state.copy(items = updatedItems)
        )
    }

    override fun mergeItems(
        current: List<ProductListItem>,
        new: List<ProductListItem>
    ): List<ProductListItem> {
        // Both the category row and the horizontal row are computed again on every merge from the
        // fields the latest response set in createPageSource.
        val categoryListToInsert = if (hasFilterSelection()) {
            null
        } else {
            recommendedProducts?.nullIfEmptyCollection()?.let { CategoryList(it) }
        }

        val hasRecommendedList = if (hasFilterSelection() || productCount < 50) {
            null
        } else {
            headerItem
        }

        // The title row appears only when at least one of the two rows above it is present.
        val headerToInsert = if (categoryListToInsert != null || hasRecommendedList != null) {
            HeaderItem(stringResourceProvider.getString(SimilarProductsStrings.title))
        } else {
            null
        }

        // Non-product rows are dropped from both lists so the prefix rows are never duplicated.
        // distinctBy keeps the first occurrence, so for current [CategoryList, HeaderItem, P1, P2]
        // and new [P2, P3] this gives P1, P2, P3, and the prefix rows are then added back in
        // front.
        val items = (current + new)
            .filterIsInstance<Product>()
            .distinctBy { it.id }

        return listOfNotNull(categoryListToInsert, hasRecommendedList, headerToInsert) + items
    }

    override fun onFiltersChanged(newFilters: Core_EventProductsQueryFilterInput) {
        // Without any selected filter value, all filters are cleared
        val searchFilters = newFilters.expressionFilters.getOrNull()
        // Only the first expression is checked: expressions [ids=[], ids=[a]] still clear all
        // filters. Returning skips the base handling, so the cleared list is kept.
        if (searchFilters?.expressions?.firstOrNull()?.eventFilterValueIds?.ids.orEmpty().isEmpty()) {
            filters = emptyList()
            return
        }
        super.onFiltersChanged(newFilters)
    }

    override fun mapToFilters(filters: List<FilterItem>): Core_EventProductsQueryFilterInput {
        // Each filter item becomes one expression that matches any of its values. For Color [red,
        // blue] and Size [M], the query needs (red or blue) and M.
        val expressionFilters = filters.map {
            Core_EventProductExpressionFilterInput(
                eventFilterValueIds = Core_IdFilter(
                    operation = Core_FilterOperation.SOME_SHOULD_MATCH,
                    ids = it.values
                )
            )
        }

        val searchQueryFilters = Core_EventProductExpressionFiltersInput(
            operation = Core_FilterOperation.ALL_MUST_MATCH.toOptional(),
            expressions = expressionFilters
        )
        // The category is filtered recursively, so products in its subcategories match too;
        // categoryId may be null.
        val categoryFilters = Core_EventProductCategoryFilterInput(
            id = categoryId.toOptional(),
            recursive = true.toOptional()
        )

        return Core_EventProductsQueryFilterInput(
            category = categoryFilters.toOptional(),
            expressionFilters = searchQueryFilters.toOptional()
        )
    }

    override fun persistFilters(eventId: String?, filters: Core_EventProductsQueryFilterInput) {
        // log selected filters
        filters.expressionFilters.getOrNull()?.expressions?.forEach {
            // The eventId argument is not used; each id is tracked at most once for the whole
            // lifetime of this ViewModel.
            it.eventFilterValueIds.ids.forEach { id ->
                if (!addedFilterIds.contains(id)) {
                    addedFilterIds.add(id)
                    logFilterValueSelected(viewId, id)
                }
            }
        }
    }

    override fun persistSearchQuery(eventId: String?, query: String) {
        productListAnalyticsUseCase.trackQuery(contentContext, viewId, query)
    }

    override fun createPageSource(): Observable<Page<ProductListItem>> {
        val defaultFilters = Core_EventProductCategoryFilterInput(
            id = categoryId.toOptional(),
            recursive = true.toOptional()
        )
        // Only the first entry of the filters list is used; without one, the query filters by
        // category alone.
        val filters = if (filters.isNotEmpty()) {
            filters[0]
        } else {
            Core_EventProductsQueryFilterInput(
                category = defaultFilters.toOptional()
            )
        }

        return productRepository.observeProducts(
            viewId,
            searchQuery,
            previousToken,
            filters,
            eventId
        )
            .map { response ->
                val convertedResponse = productListViewDataConverter.convert(response)

                // These assignments run before the page is returned, and mergeItems and
                // productListStateFlag read them.
                hasMore = convertedResponse.isGrid
                productCount = convertedResponse.products.info.totalCount
                recommendedProducts = convertedResponse.subcategories
                headerItem = when (convertedResponse) {
                    is ProductListState.WithCommunity -> null
                    is ProductListState.WithEvent -> convertedResponse.recommendations
                }

                // Sends the filter options from this response to the shared relay, so each page
                // replaces the filters offered.
                filterCommunicator.eventFiltersRelay.accept(convertedResponse.filters)

                // The repository result is a Flow, converted to an Rx Observable for the base
                // presenter.
                convertedResponse.products.fromPagedResponse()
            }.asObservable()
    }

    private fun showBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program")

        val message = tracker.messageFor(throwable)

        // The throwable is passed along with the state, unlike onPageError, which passes only the
        // state.
        postState(state.copy(errorMessage = message), throwable)
    }

    private fun updateBookmarkState(productBookmarkState: ProductBookmarkState) {
        // Only product rows and horizontal lists can hold bookmarked products; all other item
        // types are returned unchanged.
        val items = state.items.map { item ->
            when (item) {
                is Product -> productModifier.updateProduct(item, productBookmarkState)
                is HorizontalProductList -> productModifier.updateSection(item, productBookmarkState)
                is CategoryList, is HeaderItem -> item
                SeeMoreItem, ProductListPlaceholder -> item
            }
        }

        // A successful bookmark update also clears any earlier error message.
        postState(state.copy(items = items, errorMessage = null))
    }

    private fun logFilterValueSelected(viewId: String, filterValueId: String) {
        productListAnalyticsUseCase.trackFilter(contentContext, viewId, filterValueId)
    }

    fun emitBrileDorConfig() {
        val eventId = eventId2

        // Returns without posting when there is no cached event, or when its tabs are null or
        // empty.
        val brileDorConfig = eventRepository.getCachedEvent(eventId)
            ?.tabs
            ?.nullIfEmptyCollection()
            ?.let(::BrileDorConfig) ?: return

        stateSubject.post(
            ProductListEffect.OpenMyVisitScreen(
                eventName = currentEvent?.title ?: "",
                eventId = eventId,
                config = brileDorConfig
            )
        )
    }

    private fun isBrileDorProductsTabEnabled(): Boolean {
        // Copying the lateinit property into a local val lets the when smart-cast it. This reads
        // contentContext, so it throws if called before initialize sets it.
        return when (val contentContext = contentContext) {
            is ContentContext.Community -> false
            is ContentContext.Event -> {
                // A missing event, null tabs or empty tabs all give false; the result is true only
                // when the config tabs contain PRODUCTS.
                eventRepository.getCachedEvent(contentContext.eventId)
                    ?.tabs
                    ?.nullIfEmptyCollection()
                    ?.let(::BrileDorConfig)
                    ?.tabs.orEmpty().contains(MyVisitTabType.PRODUCTS)
            }
        }
    }

    fun trackRecommendedProductsViewed(
        product: Product,
        type: ProductItemType,
        allProducts: List<Product>
    ) {
        // Only recommended products are reported; allProducts supplies the ids sent as the other
        // products shown with it.
        if (type == ProductItemType.RECOMMENDED) {
            analytics.trackRecommendedProductShow(
                eventId = eventId2,
                productId = product.id,
                otherProductIds = allProducts.map { it.id }
            )
        }
    }

    fun refreshProduct(product: Product) {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // catch turns an upstream error into an error message instead of failing the coroutine.
        viewModelScope.launch {
            bookmarkProductUseCase.bookmarkStateFlow(product)
                .catch { showBookmarkError(it) }
                .collect { updateProduct(it) }
        }
    }

    private fun updateProduct(product: Product) {
        // A matching id replaces the flat product, while each horizontal list applies withProduct
        // itself. Every other row stays the same.
        val items = state.items.map { item ->
            when (item) {
                is Product -> if (item.id == product.id) product else item
                is HorizontalProductList -> item.withProduct(product)
                else -> item
            }
        }

        postState(state.copy(items = items, errorMessage = null))
    }

}
