/*
 * Keeps a cursor-paged list of requests in view state and lets the user accept, reject or mark
 * each one as seen. Subclasses supply fetchPage, updateState and applyRequestState, and postState
 * fills any omitted value from the current state. An accept or reject first marks the item LOADING
 * through updateRequest, then calls the repository on the io scheduler. On success the item gets
 * its final status and is removed after a delay; on failure it goes back to IDLE with an error.
 * The paging fields are shared by loadNextPage, its callbacks and refresh, and pendingRequestIds
 * links the in-flight actions to observeObsoleteRequests.
 */
package com.dravono.apps.android.ui.notification.request

import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.android.ui.notification.request.model.RequestStatus
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.utils.replaceAt
import app.platform.ConnectivityMonitor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

abstract class AbstractRequestsViewModel<T : RequestItem, S : RequestsViewState<T>>(
    baseDependencies: BaseDependencies,
    protected val notificationRepository: NotificationRepository,
    private val appStateManager: ConnectivityMonitor,
) : BaseEventViewModel<S>(baseDependencies) {

    /**
     * Set in loadNextPage before subscribing and cleared in doFinally, so a second call during a
     * fetch returns early.
     */
    private var nextPageLoading = false
    private var hasNextPage = true
    private var nextCursor: String? = null
    private var loadingEnabled: Boolean = false

    // Ids of requests with an accept/reject call in flight
    private val pendingRequestIds = HashSet<String>()

    /**
     * Builds the new view state from the given values and publishes it.
     */
    protected abstract fun updateState(
        allCount: Int,
        newCount: Int,
        isNextPageLoading: Boolean,
        requests: List<T>,
        errorMessage: String?,
    )

    /**
     * Returns this request updated with the given state and seen flag
     */
    protected abstract fun T.applyRequestState(
        withState: RequestStatus,
        seen: Boolean,
    ): T

    /**
     * Fetch next page with given size and cursor
     */
    protected abstract fun fetchPage(count: Int, cursor: String?): Observable<Page<T>>

    /**
     * Convenience method: calls [updateState], params not given keep the values
     * of the current [state], the error message is cleared
     */
    protected fun postState(
        allCount: Int = state.allCount,
        newCount: Int = state.newCount,
        nextPageLoading: Boolean = state.isNextPageLoading,
        requests: List<T> = state.requests,
        errorMessage: String? = null
    ) {
        // errorMessage defaults to null, so any call that passes no error clears one shown before.
        updateState(
            allCount = allCount,
            newCount = newCount,
            isNextPageLoading = nextPageLoading,
            requests = requests,
            errorMessage = errorMessage,
        )
    }

    /**
     * Reads state.requests when the timer fires rather than capturing the list now, so changes
     * made during the delay are kept. The removal is added as a disposable like the other
     * subscriptions.
     */
    private fun scheduleRequestRemoval(requestId: String, delay: Long = 2500) {
        Completable.complete()
            .delay(delay, TimeUnit.MILLISECONDS)
            .subscribeBy(onComplete = {
                postState(requests = state.requests.filterNot { it.id == requestId })
            })
            .addDisposable()
    }

    /**
     * Returns false when the id is not in the list, and callers use this to skip the network call.
     * Otherwise it replaces the item at its index and posts the new list and unseen count.
     */
    private fun updateRequest(
        requestId: String,
        withState: RequestStatus? = null,
        seen: Boolean = true,
        errorMessage: String? = null
    ): Boolean {
        val currentRequests = state.requests
        val idx = currentRequests.indexOfFirst { it.id == requestId }

        if (idx < 0) {
            return false
        }

        val request = currentRequests[idx]
        var currentNewCount = state.newCount

        // The count drops only on an unseen-to-seen change. For example, newCount 3 and an unseen
        // request gives 2, while an already seen request leaves 3.
        if (!request.seen && seen) {
            currentNewCount--
        }

        // A null withState keeps the item's current status, which is how markAsSeen changes only
        // the seen flag.
        val newState = withState ?: request.state
        val updatedRequest = request.applyRequestState(newState, seen)
        val newRequests = currentRequests.replaceAt(idx, updatedRequest)

        postState(
            newCount = currentNewCount,
            requests = newRequests,
            errorMessage = errorMessage
        )
        return true
    }

    fun rejectRequest(requestId: String) {
        if (!updateRequest(requestId, RequestStatus.LOADING)) {
            return
        }
        // The id is in pendingRequestIds only while the call runs. The set is locked because
        // doOnSubscribe and doFinally can run off the main thread. While the id is pending,
        // observeObsoleteRequests ignores it.
        notificationRepository.declineConnectionRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnSubscribe { synchronized(pendingRequestIds) { pendingRequestIds.add(requestId) } }
            .doFinally { synchronized(pendingRequestIds) { pendingRequestIds.remove(requestId) } }
            .subscribeBy(
                onError = {
                    onRequestActionError(it, requestId)
                }, onComplete = {
                    markRejected(requestId)
                })
            .addDisposable()
    }

    /**
     * Reset loading to first page. Call again [loadNextPage]
     */
    fun refresh() {
        clearDisposables()
        // Resetting the cursor and flag makes the next fetch start from the first page. The
        // current list is not cleared, so onNextPage merges the new pages into it.
        hasNextPage = true
        nextCursor = null
        loadNextPage()
    }

    fun acceptRequest(requestId: String) {
        if (!updateRequest(requestId, RequestStatus.LOADING)) {
            return
        }

        notificationRepository.acceptConnectionRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnSubscribe { synchronized(pendingRequestIds) { pendingRequestIds.add(requestId) } }
            .doFinally { synchronized(pendingRequestIds) { pendingRequestIds.remove(requestId) } }
            .subscribeBy(
                onError = {
                    onRequestActionError(it, requestId)
                }, onComplete = {
                    markAccepted(requestId)
                })
            .addDisposable()
    }

    fun loadNextPage() {
        if (nextPageLoading) {
            return
        }
        if (!hasNextPage) {
            return
        }
        nextPageLoading = true
        // The loading flag is always set, but the loading state is posted only while connected.
        if (appStateManager.isConnected()) {
            postState(nextPageLoading = true)
        }
        val pageRequest = fetchPage(
            FETCH_COUNT, nextCursor
        )
            .subscribeOn(schedulerProvider.ioScheduler)
            .doFinally {
                // doFinally runs after completion, error or disposal, so the guard is always
                // released.
                nextPageLoading = false
            }.doOnNext {
                // The cursor is stored before onNextPage runs, and onNextPage stores the same
                // values again.
                nextCursor = it.nextToken
                hasNextPage = it.hasNextPage
            }

        pageRequest.subscribeBy(onError = ::onNextPageError, onNext = ::onNextPage).addDisposable()
    }

    override fun canChangeState(): Boolean {
        return loadingEnabled
    }

    private fun onNextPage(page: Page<T>) {
        Logger.debug("Next page")
        nextCursor = page.nextToken
        hasNextPage = page.hasNextPage
        val currentRequests = state.requests.toMutableList()
        currentRequests.addAll(page.items)
        // distinctBy keeps the first occurrence, so an item already in the list wins over one with
        // the same id in the new page.
        val updatedRequests = currentRequests.distinctBy { it.id }
        // The count is replaced, not added to: it is the page's total unseen count, or 0 when that
        // is null.
        val newCount = page.totalUnseenCount ?: 0
        postState(
            newCount = newCount,
            requests = updatedRequests,
            allCount = page.totalCount,
            nextPageLoading = false,
        )
    }

    private fun onNextPageError(error: Throwable) {
        Logger.error(error, "Error fetching next page of activities!")
        postState(
            nextPageLoading = false, errorMessage = tracker.messageFor(error)
        )
    }

    /**
     * The repository call is made even when updateRequest finds no such id. Its subscription is
     * not added as a disposable.
     */
    fun markAsSeen(requestId: String) {
        updateRequest(requestId = requestId, seen = true)
        notificationRepository.markNotificationsRead(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.error("Error marking request as seen: $requestId") },
                onComplete = { Logger.debug("Marked request as seen: $requestId") })
    }

    /**
     * Called by subclasses. Ids with an accept or reject in flight are filtered out, so the item
     * stays visible until its own removal.
     */
    protected fun observeObsoleteRequests() {
        notificationRepository.observeRequestIds()
            .subscribeOn(schedulerProvider.ioScheduler)
            .filter {
                !synchronized(pendingRequestIds) { pendingRequestIds.contains(it) }
            }
            .subscribeBy(onNext = ::onObsoleteRequest)
            .addDisposable()
    }

    private fun onObsoleteRequest(requestId: String) {
        // When the id is absent the list is unchanged, but the state is still posted and any error
        // is cleared.
        val updatedList = state.requests.filter { request -> request.id != requestId }
        postState(requests = updatedList)
    }

    private fun markAccepted(requestId: String) {
        // The status shows ACCEPTED for the default 2500 ms before the item is dropped.
        updateRequest(requestId, RequestStatus.ACCEPTED)
        scheduleRequestRemoval(requestId)
    }

    private fun markRejected(requestId: String) {
        updateRequest(requestId, RequestStatus.REJECTED)
        scheduleRequestRemoval(requestId)
    }

    /**
     * Reverts the item to IDLE so the user can retry, marks it seen and shows the error text from
     * tracker.messageFor.
     */
    private fun onRequestActionError(error: Throwable, requestId: String) {
        Logger.error("Error accepting/rejecting requestId: $requestId")
        updateRequest(
            requestId = requestId,
            withState = RequestStatus.IDLE,
            seen = true,
            errorMessage = tracker.messageFor(error)
        )
    }

    companion object {
        /**
         * The page size passed to every fetchPage call.
         */
        private const val FETCH_COUNT = 25
    }
}
