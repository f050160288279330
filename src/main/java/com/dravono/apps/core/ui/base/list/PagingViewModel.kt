/*
 * Drives a paged list through two Rx request streams: one from createPageSource, started by
 * loadPrevious, refresh and restart, and one from createPreviousPageSource, started by loadNext.
 * Each stream subscribes on the io scheduler, delivers on the main scheduler, and is scanned into
 * pairs of the prior and current emission, so a later emission of the same request can replace the
 * items of the earlier one. Both streams update their own has/token fields and then go through
 * handlePageResult, which merges items and passes them to publishItems. In-flight and finished
 * flags are cleared in doFinally, and the stored disposables gate whether a direction may start
 * again.
 */
package com.dravono.apps.core.ui.base.list

import com.dravono.apps.core.common.rxUtils.isDisposedOrNull
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.pagination.PreviousAndCurrentResponse
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class PagingViewModel<ITEM, S : PagingViewState<ITEM>>(
    baseDependencies: BaseDependencies
) : BaseEventViewModel<S>(baseDependencies), Refreshable {
    /**
     * True from reset until a page result is handled. Each request reads it once when it starts,
     * so every emission of a request started during loading takes the initial-page branch.
     */
    private var loading = false
    private var previousRequestInFlight = false
    private var nextRequestInFlight = false

    private var previousDisposable: Disposable? = null
    private var nextDisposable: Disposable? = null

    protected var previousToken: String? = null
        private set
    protected var nextToken: String? = null
        private set

    private var requestFinished = false

    /**
     * True if there's a request in flight.
     */
    protected val isRequestInFlight get() = previousRequestInFlight || nextRequestInFlight

    /**
     * True after a reset until a page request terminates.
     */
    protected val isRequestFinished get() = requestFinished

    /**
     * Disposes both streams and restores the starting flags. Previous loads are allowed, but next
     * loads stay blocked until some page reports hasNext.
     */
    private fun reset() {
        loading = true

        previousDisposable?.dispose()
        nextDisposable?.dispose()

        hasNext = false
        nextToken = null

        hasPrevious = true
        previousToken = null

        requestFinished = true
    }

    private fun updatePreviousState(page: Page<ITEM>) {
        hasPrevious = page.hasPrevious
        previousToken = page.previousToken
    }

    private fun updateNextState(page: Page<ITEM>) {
        hasNext = page.hasNext
        nextToken = page.nextToken
    }

    private val emptyPage = Page.empty<ITEM>()

    /**
     * ignoreCurrentState is true only when called from restart, so those results replace the shown
     * list instead of merging into it.
     */
    private fun subscribePages(ignoreCurrentState: Boolean) {
        previousRequestInFlight = true

        val loadingFirstPage = loading

        // The scan seed is two empty pages, and skip(1) drops that seed. If the source emits A
        // then B, the handler receives (empty, A) and then (A, B).
        val pages = createPageSource()
            .subscribeOn(resourceProvider.ioScheduler)
            .observeOn(resourceProvider.mainScheduler)
            .doFinally(::onPreviousPageFinished)
            .scan(PreviousAndCurrentResponse(emptyPage, emptyPage), PreviousResultMerger<ITEM>())
            .skip(1)

        // The disposable is stored so that canLoadPrevious can refuse a second previous load while
        // this one is active.
        previousDisposable = addDisposable(pages.subscribeBy(::onPageError) { pagePair ->
            handlePreviousPage(loadingFirstPage, pagePair.previousResponse, pagePair.currentResponse, ignoreCurrentState)
        })
    }

    private fun onPreviousPageFinished() {
        requestFinished = false
        previousRequestInFlight = false
    }

    private fun onNextPageFinished() {
        requestFinished = false
        nextRequestInFlight = false
    }

    abstract val pagingState: S

    abstract fun createPageSource(): Observable<Page<ITEM>>

    protected abstract fun publishItems(items: List<ITEM>)

    protected abstract fun onPageError(throwable: Throwable)

    /**
     * The default appends new items after the current ones, so [1, 2] and [3] give [1, 2, 3].
     * Subclasses may reorder or deduplicate.
     */
    protected open fun mergeItems(current: List<ITEM>, new: List<ITEM>): List<ITEM> {
        return current + new
    }

    open fun loadPrevious() {
        if (!canLoadPrevious()) return
        onPreviousLoadStarted()
        subscribePages(false)
    }

    /**
     * Example with default merging: the shown items are [a, b, c], the prior response was [a, b],
     * and the current one is [a, b, d]. The current list minus the prior items is [c], so the
     * published list is [c, a, b, d].
     */
    private fun handlePageResult(
        initialPage: Boolean,
        previousResponseForThisPage: Page<ITEM>,
        currentResponseForThisPage: Page<ITEM>,
        ignoreCurrentState: Boolean
    ) {
        if (initialPage) {
            updatePreviousState(currentResponseForThisPage)
            updateNextState(currentResponseForThisPage)
        }
        loading = false
        // With ignoreCurrentState the shown items are dropped; otherwise this response replaces
        // the prior response of the same request (the cached page that the network page follows).
        publishItems(
            mergeItems(
                if (ignoreCurrentState) emptyList()
                else state.items - previousResponseForThisPage.items.toSet(),
                currentResponseForThisPage.items
            )
        )
    }

    /**
     * Handle the result of loading a PREVIOUS page
     */
    protected open fun handlePreviousPage(
        initialPage: Boolean,
        previousResponseForThisPage: Page<ITEM>,
        currentResponseForThisPage: Page<ITEM>,
        ignoreCurrentState: Boolean
    ) {
        // For an initial page, handlePageResult sets the previous state again from the same page,
        // along with the next state.
        updatePreviousState(currentResponseForThisPage)
        handlePageResult(
            initialPage = initialPage,
            previousResponseForThisPage = previousResponseForThisPage,
            currentResponseForThisPage = currentResponseForThisPage,
            ignoreCurrentState = ignoreCurrentState
        )
    }

    /**
     * Handle the result of loading a NEXT page
     */
    protected open fun handleNextPage(
        initialPage: Boolean,
        previousResponseForThisPage: Page<ITEM>,
        currentResponseForThisPage: Page<ITEM>
    ) {
        updateNextState(currentResponseForThisPage)
        handlePageResult(
            initialPage = initialPage,
            previousResponseForThisPage = previousResponseForThisPage,
            currentResponseForThisPage = currentResponseForThisPage,
            ignoreCurrentState = false
        )
    }

    protected open fun onRefreshStarted() {}

    protected open fun onPreviousLoadStarted() {}

    protected open fun onNextLoadStarted() {}

    /**
     * Resets the paging state and loads the first page again
     */
    override fun refresh() {
        // reset must run before loadPrevious. It disposes any running request and sets
        // hasPrevious, so the canLoadPrevious check passes.
        reset()

        // Publishes the subclass's base state before the new load starts.
        setState(pagingState)

        onRefreshStarted()

        loadPrevious()
    }

    /**
     * By default the source fails at once, so loadNext ends in onPageError unless a subclass
     * overrides this.
     */
    open fun createPreviousPageSource(): Observable<Page<ITEM>> {
        return Observable.error(NotImplementedError("Previous page not implemented for the ViewModel: ${this.javaClass.name}"))
    }

    /**
     * Load the next page of results
     */
    fun loadNext() {
        if (!canLoadNext()) return
        onNextLoadStarted()

        nextRequestInFlight = true
        val loadingFirstPage = loading

        // Uses the same scan and skip(1) pairing as subscribePages, but with Pair. Next results
        // never drop the current items.
        val pages = createPreviousPageSource()
            .subscribeOn(resourceProvider.ioScheduler)
            .observeOn(resourceProvider.mainScheduler)
            .doFinally(::onNextPageFinished)
            .scan(emptyPage to emptyPage, ResponsePairCombiner<ITEM>())
            .skip(1)

        nextDisposable = addDisposable(pages.subscribeBy(::onPageError) { pagePair ->
            handleNextPage(loadingFirstPage, pagePair.first, pagePair.second)
        })
    }

    /**
     * Unlike refresh, this skips setState and onRefreshStarted and bypasses canLoadPrevious. Its
     * results replace the shown items instead of merging.
     */
    fun restart() {
        reset()
        subscribePages(true)
    }

    /**
     * Shifts the last emission into the previous slot, so each emission is paired with the one
     * before it in the same request.
     */
    private class PreviousResultMerger<T> : BiFunction<PreviousAndCurrentResponse<T>, Page<T>, PreviousAndCurrentResponse<T>> {
        override fun apply(previousResult: PreviousAndCurrentResponse<T>, newResponse: Page<T>) : PreviousAndCurrentResponse<T> {
            return PreviousAndCurrentResponse(
                previousResponse = previousResult.currentResponse,
                currentResponse = newResponse
            )
        }
    }

    private class ResponsePairCombiner<T> : BiFunction<Pair<Page<T>, Page<T>>, Page<T>, Pair<Page<T>, Page<T>>> {
        override fun apply(t1: Pair<Page<T>, Page<T>>, t2: Page<T>): Pair<Page<T>, Page<T>> {
            return t1.second to t2
        }
    }

    /**
     * Starts true so the first loadPrevious runs, while hasNext starts false.
     */
    private var hasPrevious: Boolean = true

    private var hasNext: Boolean = false

    protected open fun canLoadPrevious(): Boolean {
        // Also requires isDisposedOrNull to hold for the stored previous disposable, so
        // overlapping previous requests are not started.
        return hasPrevious && previousDisposable.isDisposedOrNull()
    }

    protected open fun canLoadNext(): Boolean {
        return hasNext && nextDisposable.isDisposedOrNull()
    }
}
