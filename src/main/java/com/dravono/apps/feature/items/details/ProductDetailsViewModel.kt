/*
 * Drives a product detail screen by keeping a ProductViewState whose items list holds a summary, a
 * placeholder, exhibitor (BravanoSection) sections and similar-product sections. initProduct must
 * run first, because it sets the lateinit product, the eventId and a starting productName that
 * refresh and the bookmark code read. refresh shows a loading state, then collects the
 * repository's product flow and rebuilds the items from each emission. The first refresh also
 * subscribes to bookmark streams pushed from elsewhere, which patch matching exhibitors and
 * similar products in place. Bookmarking the product itself is optimistic: the summary flips at
 * once and flips back if the save fails.
 */
package com.dravono.apps.feature.items.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.data.repository.ProductRepository
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkCommunicator
import com.dravono.apps.core.ui.adapter.vh.product.ProductBookmarkInteractor
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import app.event2.BookmarkContext
import app.event2.BookmarkScopeUpdater
import app.event2.ExhibitorBookmarkState
import app.event2.ProductBookmarkState
import exhibitor2.Exhibitor
import exhibitor2.ExhibitorBookmarkMatcher
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import liveevent.MutableLiveEvent
import logging.Logger
import app.platform.ConnectivityMonitor
import app.product.BookmarkTarget
import app.product.ProductBookmarkUpdater
import app.product.ProductDetail
import app.di.recycler.ProductBookmarkMatcher
import app.feature.sections.BravanoSection
import app.feature.sections.Placeholder
import app.feature.sections.SimilarProductsSection
import app.feature.sections.SummaryItem

class ProductDetailsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val sectionsGenerator: ProductSectionsBuilder,
    private val appStateManager: ConnectivityMonitor,
    private val preferencesManager: PreferencesManager,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val bookmarkProductUseCase: ProductBookmarkInteractor,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
    private val productBookmarkCommunicator: ProductBookmarkCommunicator,
    private val exhibitorContextEditor: BookmarkScopeUpdater,
    private val productDetailsAnalyticsUseCase: ItemDetailsTracker,
    private val productRepository: ProductRepository,
    private val productContextEditor: ProductBookmarkUpdater,
) : BaseEventViewModel<ProductViewState>(baseDependencies), Refreshable {

    /**
     * One-shot navigation events, exposed read-only through events.
     */
    private val productEvents = MutableLiveEvent<ProductDetailsEvent>()
    val events: LiveData<ProductDetailsEvent> = productEvents

    /**
     * Set only by initProduct; any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    /**
     * Starts as the name passed to initProduct and is replaced by the name from each ProductDetail
     * emission.
     */
    lateinit var productName: String
    /**
     * When null, refresh builds a placeholder summary from product for the loading state.
     */
    private var summarySection: SummaryItem? = null
    /**
     * Holds the running product collection so a later refresh can cancel it before starting a new
     * one, and two collectors never write state at once.
     */
    private var productJob: Job? = null
    /**
     * Guards the bookmark stream subscriptions, so they are made at most once however often
     * refresh runs.
     */
    private var bookmarksObserved = false


    override fun refresh() {
        // Shows title, bookmark state and image from the already known product while full details
        // load, with no category and no extra images.
        val summary = summarySection ?: SummaryItem(
            title = product.name,
            categoryName = null,
            bookmarkState = product.context.bookmark,
            imageUrl = product.image,
            additionalImages = emptyList(),
        )
        val loadingState = ProductViewState(
            items = listOf(summary, Placeholder),
            isLoading = true,
        )
        updateState(loadingState)
        // Cancelling first means only the newest refresh's flow can call onProduct.
        productJob?.cancel()
        productJob = viewModelScope.launch {
            // eventId here is the value initProduct derived from the product's BookmarkTarget, so
            // it is null for Community targets.
            productRepository.observeProduct(product.id, eventId)
                .catch {
                    // An upstream error ends this collection, turns loading off and shows a
                    // message; the old items stay until the next refresh.
                    onProductError(it)
                }
                .collectLatest(::onProduct)
        }

        // Later refreshes only restart the product collection.
        if (bookmarksObserved) return
        bookmarksObserved = true
        // Bookmark changes made elsewhere are pushed here, so listed bravano and products stay
        // in sync.
        val exhibitorSub = exhibitorBookmarkCommunicator.bookmarkStateObservable.subscribe(
            this::onExhibitorBookmarked
        )
        addDisposable(
            exhibitorSub
        )

        // The stream is subscribed on the io scheduler and delivered on the main scheduler, so
        // onProductBookmarked updates state on the main thread.
        addDisposable(
            productBookmarkCommunicator.productBookmarkStateStream
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(this::onProductBookmarked)
        )
    }


    /**
     * Finds every similar product that the matcher ties to the pushed state, rewrites its context
     * with the new bookmark flag and swaps it in by id. Each match calls updateState separately.
     */
    private fun onProductBookmarked(productBookmarkState: ProductBookmarkState) {
        val exhibitor = state.items.filterIsInstance<SimilarProductsSection>().flatMap {
            it.wrapped.products
        }.filter {
            ProductBookmarkMatcher.isBookmarked(it, productBookmarkState)
        }
        exhibitor.forEach {
            val maybeUpdatedContext = productContextEditor.updateBookmarkState(
                productBookmarkState.bookmarked,
                it.context,
            )
            updateProduct(it.copy(context = maybeUpdatedContext))
        }
    }

    /**
     * Clears isLoading but keeps the current items, so the summary and placeholder stay visible
     * under the error.
     */
    private fun onProductError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching product details!")
        val errorMessage = tracker.messageFor(throwable)
        val errorState = state.copy(isLoading = false, errorMessage = errorMessage)
        updateState(errorState)
    }

    private fun updateSummaryBookmark(isBookmarked: Boolean) {
        // Returns with no change when the list has no summary, for example before any state is
        // set.
        val summary = state.items.filterIsInstance<SummaryItem>().firstOrNull() ?: return
        val bookmarked = summary.copy(bookmarkState = BookmarkState.Available.Set(isBookmarked))
        // Every SummaryItem in the list is replaced with the same updated copy of the first one.
        val newState = state.items.map {
            if (it is SummaryItem) {
                bookmarked
            } else {
                it
            }
        }
        updateState(state.copy(items = newState))
    }

    /**
     * Tracks the open with the ids of all listed products, then asks the view to open the list at
     * index.
     */
    fun onProductSelected(product: Product, allProducts: List<Product>, index: Int) {
        trackSimilarProducts(product, allProducts)
        productEvents.post(ProductDetailsEvent.OpenProductDetails(allProducts, index))
    }

    private fun trackSimilarProducts(product: Product, allProducts: List<Product>) {
        productDetailsAnalyticsUseCase.trackSimilarOpen(product, allProducts.map { it.id })
    }

    fun onBookmarkClicked() {
        // When handleAuthRequired returns true, the click does nothing more.
        if (handleAuthRequired()) return
        toggleBookmark()
    }

    private fun toggleBookmark() {
        // Offline clicks only show a no-network message and leave the bookmark untouched.
        if (!appStateManager.isConnected()) {
            updateState(
                state.copy(
                    errorMessage = tracker.messageForNoNetwork(),
                ),
            )
            return
        }
        val summary = state.items.filterIsInstance<SummaryItem>().firstOrNull()
        // With no summary, or a summary without a bookmark state, nothing is sent.
        val bookmarkState = summary?.bookmarkState ?: return
        val isBookmarked = bookmarkState.isBookmarked()
        // Example: a bookmarked product shows Set(false) at once and the request carries false; if
        // the save fails, the summary goes back to Set(true) and an error message is shown.
        updateSummaryBookmark(!isBookmarked)
        // The request carries the flipped state; on success the summary is set
        // to whatever state the save returns.
        val productBookmarkState = ProductBookmarkState(product.id, !isBookmarked, product.context.toBookmarkContext())

        viewModelScope.launch {
            runCatching {
                bookmarkProductUseCase.saveBookmarkState(productBookmarkState)
            }.onSuccess {
                onProductBookmarkStateChanged(it)
            }.onFailure { error ->
                updateSummaryBookmark(isBookmarked)
                onBookmarkError(error)
            }
        }
    }

    fun onShareClicked() {
        productDetailsAnalyticsUseCase.trackShow(product)
    }

    /**
     * Each call launches its own collector with no Job kept, so calling twice for one exhibitor
     * leaves two collectors updating the same entry until viewModelScope ends.
     */
    fun subscribeToExhibitor(exhibitor: Exhibitor) {
        viewModelScope.launch {
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { error ->
                    onExhibitorUpdateError(error)
                }
                .collect { updatedExhibitor ->
                    updateExhibitor(updatedExhibitor)
                }
        }
    }

    /**
     * Like subscribeToExhibitor but for similar products; errors end this collector and show a
     * message.
     */
    fun subscribeToProduct(product: Product) {
        viewModelScope.launch {
            bookmarkProductUseCase.bookmarkStateFlow(product)
                .catch { error ->
                    onSimilarProductsError(error)
                }
                .collect { updatedProduct ->
                    updateProduct(updatedProduct)
                }
        }
    }

    private fun updateExhibitor(exhibitor: Exhibitor) {
        // Replaces matching exhibitors by id in every BravanoSection; entries that are not
        // Exhibitor are kept as they are.
        val newItems = state.items.map {
            if (it is BravanoSection) {
                val items = it.wrapped.bravano.map { section ->
                    if (section is Exhibitor && section.id == exhibitor.id) {
                        exhibitor
                    } else {
                        section
                    }
                }
                BravanoSection(it.wrapped.copy(bravano = items))
            } else {
                it
            }
        }
        // A successful update also clears any error message shown.
        updateState(state.copy(items = newItems, errorMessage = null))
    }

    private fun updateProduct(product: Product) {
        // Replaces every product with the same id in every SimilarProductsSection and leaves other
        // items as they are.
        val newItems = state.items.map {
            if (it is SimilarProductsSection) {
                val items = it.wrapped.products.map { section ->
                    if (section.id == product.id) {
                        product
                    } else {
                        section
                    }
                }
                SimilarProductsSection(it.wrapped.copy(products = items))
            } else {
                it
            }
        }
        updateState(state.copy(items = newItems, errorMessage = null))
    }

    /**
     * A community target has no event, so its bookmark is sent without one.
     */
    private fun BookmarkTarget.toBookmarkContext(): BookmarkContext = when (this) {
        is BookmarkTarget.Community -> BookmarkContext.Unspecified
        is BookmarkTarget.Event -> BookmarkContext.Event(this.eventId)
    }

    /**
     * Used by initProduct to derive eventId, which is null for community targets.
     */
    private fun BookmarkTarget.eventIdOrNull(): String? = when (this) {
        is BookmarkTarget.Community -> null
        is BookmarkTarget.Event -> this.eventId
    }

    private fun onProductBookmarkStateChanged(
        productBookmarkState: ProductBookmarkState,
    ) {
        // The summary takes the state the save returned, which may differ from the optimistic
        // flip.
        updateSummaryBookmark(productBookmarkState.bookmarked)
    }

    /**
     * Unlike onProductError, this keeps isLoading as it is.
     */
    private fun onBookmarkError(throwable: Throwable) {
        Logger.error(throwable, "Error bookmarking the product")
        val errorMessage = tracker.messageFor(throwable)
        val errorState = state.copy(errorMessage = errorMessage)
        updateState(errorState)
    }

    private fun onSimilarProductsError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching similar products")
        val errorMessage = tracker.messageFor(throwable)
        val errorState = state.copy(errorMessage = errorMessage)
        updateState(errorState)
    }

    private fun onExhibitorUpdateError(throwable: Throwable) {
        Logger.error(throwable, "Error toggling exhibitor update state")
        val errorMessage = tracker.messageFor(throwable)
        val errorState = state.copy(errorMessage = errorMessage)
        updateState(errorState)
    }

    private fun onExhibitorBookmarked(exhibitorBookmarkState: ExhibitorBookmarkState) {
        // The lazy sequence is turned into a list before the loop, so the matches come from the
        // state as it was before updateExhibitor changes it.
        val exhibitor = state.items.asSequence().filterIsInstance<BravanoSection>()
            .flatMap { it.wrapped.bravano.asSequence() }.filterIsInstance<Exhibitor>()
            .filter {
                ExhibitorBookmarkMatcher.isBookmarked(it, exhibitorBookmarkState)
            }.toList()
        for (exhibitor in exhibitor) {
            val maybeUpdatedContext = exhibitorContextEditor.applyBookmark(
                exhibitorBookmarkState.isBookmarked,
                exhibitor.context,
            )
            updateExhibitor(exhibitor.copy(context = maybeUpdatedContext))
        }
    }

    /**
     * Each emission replaces the whole state with freshly built sections, so the placeholder and
     * any earlier error message are dropped, and fields other than items take the constructor
     * defaults.
     */
    private fun onProduct(data: ProductDetail) {
        productName = data.basicData.basicData.name
        updateState(ProductViewState(items = sectionsGenerator.buildSections(data)))
    }

    /**
     * Reads the stored flag, so the hint stays marked once shown, across instances of this
     * ViewModel.
     */
    fun hasAlreadyLaunchedProductsHint() = preferencesManager.alreadyLaunchedProductsHint

    fun markProductsHintLaunched() {
        preferencesManager.alreadyLaunchedProductsHint = true
    }

    /**
     * Must be called before refresh, onBookmarkClicked and onShareClicked, which all read product.
     */
    fun initProduct(product: Product) {
        this.product = product
        eventId = product.context.eventIdOrNull()
        productName = product.name
    }
}
