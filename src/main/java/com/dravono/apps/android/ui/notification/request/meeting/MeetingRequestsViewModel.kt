/*
 * Fits the shared requests view model to meeting requests. Pages come from the notification
 * repository, a suspending mapper converts each item to MeetingRequest, and results are wrapped in
 * MeetingRequestsViewState. On subscribe it takes the same steps as the connection requests view
 * model. It also collects meeting changes from the meeting repository and drops every request
 * whose meetingId matches an emitted id.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import androidx.lifecycle.viewModelScope
import app.platform.ConnectivityMonitor
import com.dravono.apps.android.ui.notification.request.AbstractRequestsViewModel
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequestMapper
import com.dravono.apps.android.ui.notification.request.model.RequestStatus
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject

class MeetingRequestsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    notificationRepository: NotificationRepository,
    appStateManager: ConnectivityMonitor,
    private val meetingRequestConverter: MeetingRequestMapper,
    private val meetingRepository: MeetingRepository,
) : AbstractRequestsViewModel<MeetingRequest, MeetingRequestsViewState>(baseDependencies, notificationRepository, appStateManager) {

    override fun fetchPage(count: Int, cursor: String?): Observable<Page<MeetingRequest>> {
        return notificationRepository.getMeetingRequests(count, cursor)
            .flatMap { response ->
                rxSingle {
                    response.suspendMap { meetingData -> meetingRequestConverter.toMeetingRequest(meetingData) }
                }.toObservable()
            }
    }

    override fun MeetingRequest.applyRequestState(
        withState: RequestStatus,
        seen: Boolean
    ): MeetingRequest {
        return copy(seen = seen, state = withState)
    }

    override fun updateState(
        allCount: Int,
        newCount: Int,
        isNextPageLoading: Boolean,
        requests: List<MeetingRequest>,
        errorMessage: String?
    ) {
        setState(MeetingRequestsViewState(allCount, newCount, isNextPageLoading, requests, errorMessage))
    }

    override fun onSubscribed() {
        super.onSubscribed()
        postState(0, 0, false, listOf())
        loadNextPage()
        observeObsoleteRequests()
        observeMeetingChanges()
    }

    private fun observeMeetingChanges() {
        // Launched in viewModelScope, so the collection stops when the view model is cleared.
        viewModelScope.launch {
            meetingRepository.getMeetingChanges()
                .collect {
                    removeRequestsForMeeting(it)
                }
        }
    }

    // Drops every request that belongs to the given meeting, keeping the counters as they are.
    private fun removeRequestsForMeeting(meetingId: String) {
        val oldRequests = state.requests
        // With requests for meetings A, B, A and an emitted id A, only the B request remains. An
        // id with no match leaves the list content unchanged.
        val newRequests = oldRequests.filter { it.meetingId != meetingId }
        postState(requests = newRequests)
    }
}
