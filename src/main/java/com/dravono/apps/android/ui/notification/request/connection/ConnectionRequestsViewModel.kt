/*
 * Fits the shared requests view model to connection requests. The base class drives paging, counts
 * and errors. This class fetches repository pages, converts each item to ConnectionRequest,
 * rebuilds items with a new status and seen flag, and wraps results in
 * ConnectionRequestsViewState. On subscribe it resets the state, asks for the next page and then
 * starts watching obsolete requests.
 */
package com.dravono.apps.android.ui.notification.request.connection

import app.platform.ConnectivityMonitor
import com.dravono.apps.android.ui.notification.request.AbstractRequestsViewModel
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequestMapper
import com.dravono.apps.android.ui.notification.request.model.RequestStatus
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ConnectionRequestsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    notificationRepository: NotificationRepository,
    appStateManager: ConnectivityMonitor,
    private val connectionRequestConverter: ConnectionRequestMapper,
) : AbstractRequestsViewModel<ConnectionRequest, ConnectionRequestsViewState>(baseDependencies, notificationRepository, appStateManager) {
    override fun fetchPage(count: Int, cursor: String?): Observable<Page<ConnectionRequest>> {
        // Each item of the repository page goes through the converter, so the shared list only
        // sees ConnectionRequest values.
        return notificationRepository.getConnectionRequests(count, cursor)
                .map { page ->
                    page.map { request -> connectionRequestConverter.toConnectionRequest(request) }
                }
    }

    /**
     * Returns a copy, so the item already in the list is left unchanged and only seen and state
     * differ.
     */
    override fun ConnectionRequest.applyRequestState(
        withState: RequestStatus,
        seen: Boolean): ConnectionRequest {
        return copy(seen = seen, state = withState)
    }

    override fun updateState(
        allCount: Int,
        newCount: Int,
        isNextPageLoading: Boolean,
        requests: List<ConnectionRequest>,
        errorMessage: String?
    ) {
        setState(ConnectionRequestsViewState(allCount, newCount, isNextPageLoading, requests, errorMessage))
    }

    override fun onSubscribed() {
        super.onSubscribed()
        // Starts from zero counts, no page loading and an empty list before any page is requested.
        postState(0, 0, false, listOf())
        loadNextPage()
        observeObsoleteRequests()
    }
}
