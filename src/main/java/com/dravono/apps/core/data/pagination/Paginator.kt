package com.dravono.apps.core.data.pagination

import com.dravono.apps.core.data.model.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan

/**
 * A basic Paginator that takes a [Provider] yielding a Flow per page and handles the paging logic,
 * emitting the merged list of items together with the current [PaginationState].
 *
 * Keep in mind that when a next page is loading, the latest state will always contain the latest merged data.
 */
class Paginator<ITEM>(private val provider: Provider<ITEM>, private val scope: CoroutineScope) {
    /**
     * Seed for the scan below; drop(1) removes it, so it is never merged into the list.
     */
    private val emptyResponse: Page<ITEM> = Page.Companion.empty<ITEM>()
    private var endCursor: String? = null
    private var hasNextPage = true
    private var loadingFirstPage = true
    private var loadJob: Job? = null

    private var items: List<ITEM> = emptyList()
    private var state: PaginationState = PaginationState.HasNextPage
    /**
     * Replay of 1 hands new collectors the latest list and state. tryEmit never suspends, and a
     * value is dropped if a slow collector leaves no buffer room.
     */
    private val stateFlow: MutableSharedFlow<PaginatedListWithState<ITEM>> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1
    )

    /**
     * Fetch the next page from endCursor.
     */
    private fun fetchNextPage() {
        // Keep a snapshot of the current list to avoid reference being replaced and losing previous items.
        val lastListBeforeNewPageLoad = items

        // Every emission of the provider's flow is merged onto the same snapshot, so a second
        // emission for this cursor replaces the first instead of appending twice. onCompletion
        // sits before catch, so it still reports an error as a state before catch swallows it.
        loadJob = provider.nextPageObservable(endCursor)
            .onStart {
                // The loading state is emitted before the provider produces anything.
                updateState(PaginationStateFactory.loadingState(loadingFirstPage = loadingFirstPage))
            }
            .onCompletion { exception ->
                updateState(PaginationStateFactory.resolveState(loadingFirstPage, hasNextPage, exception))

                // A failed first load keeps this flag, so a retry again reports LoadingFirstPage
                // and LoadingInitialDataError.
                if (exception == null) {
                    loadingFirstPage = false
                }
            }
            .scan(PreviousAndCurrentResponse(previousResponse = emptyResponse, currentResponse = emptyResponse)) { acc, currentRequest ->
                PreviousAndCurrentResponse(currentResponse = currentRequest, previousResponse = acc.currentResponse)
            }
            .drop(1)
            .onEach { onPageLoaded(lastListBeforeNewPageLoad, it.currentResponse) }
            .catch { }
            .launchIn(scope)
    }

    /**
     * Build the new list of items and notify the stream about the update.
     */
    private fun onPageLoaded(lastListBeforeNewPageLoad: List<ITEM>, currentResponseForThisPage: Page<ITEM>) {
        // The cursor and hasNextPage follow the latest emission, so the next load continues from
        // it.
        applyPageInfo(currentResponseForThisPage)
        val pageItems = currentResponseForThisPage.items

        // A snapshot of 20 items plus a page of 10 gives 30. A later emission of 12 for the same
        // page gives 32, not 42.
        updateItems(lastListBeforeNewPageLoad + pageItems)
    }

    /**
     * A page can be loaded if we have more data and are not already loading.
     *
     * @return true if we can load, false otherwise
     */
    private fun canLoadNextPage(): Boolean =
        hasNextPage && loadJob?.isActive != true

    /**
     * Update the local variable to store the latest item list and notify it.
     * Should be the only method to set the `items`
     *
     * @param newList the new list
     */
    private fun updateItems(newList: List<ITEM>) {
        items = newList
        stateFlow.tryEmit(PaginatedListWithState(state, newList))
    }

    /**
     * Update the local variable to store the latest state and notify it.
     * Should be the only method to set the variable `state`
     *
     * @param newState the new state
     */
    private fun updateState(newState: PaginationState) {
        state = newState
        stateFlow.tryEmit(PaginatedListWithState(state, items))
    }

    private fun applyPageInfo(page: Page<ITEM>) {
        hasNextPage = page.hasNextPage
        endCursor = page.endCursor
    }

    /**
     * Load the next page if available.
     * If it is available, emit a new value.
     */
    fun loadNextPage() {
        // A load is skipped while one is still active or when the last page said there is no next
        // page. An error leaves hasNextPage unchanged, so a retry is allowed.
        if (!canLoadNextPage()) {
            return
        }
        fetchNextPage()
    }

    /**
     * Read-only view; collectors get the last emitted value at once.
     */
    fun getStateFlow(): Flow<PaginatedListWithState<ITEM>> = stateFlow.asSharedFlow()
}
