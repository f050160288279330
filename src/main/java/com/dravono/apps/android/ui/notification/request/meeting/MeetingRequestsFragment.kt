/*
 * Shows the meeting requests list on top of the shared requests fragment. It supplies
 * meeting-specific error and header strings, gets a fragment-scoped view model, and copies the
 * next-page loading flag from each rendered state.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.request.BaseRequestsFragment
import com.dravono.apps.android.ui.notification.request.model.EmptyItem
import com.dravono.apps.android.ui.notification.request.model.RequestListItem

class MeetingRequestsFragment :
    BaseRequestsFragment<MeetingRequestsViewState, MeetingRequestsViewModel>() {

    private var isNextPageLoading = false

    private val paginationEnabled = true

    override val errorTitleRes: Int
        get() = R.string.error_fail_meeting_requests

    override val headerTextRes: Int
        get() = R.string.notifications_header_meeting_requests

    /**
     * Uses EmptyItem as the placeholder, where the connection requests screen uses LoadingItem.
     */
    override val loadingPlaceholder: RequestListItem
        get() = EmptyItem

    override fun createViewModel(): MeetingRequestsViewModel {
        return ViewModelProvider(this, viewModelFactory)
            .get(MeetingRequestsViewModel::class.java)
    }

    override fun render(state: MeetingRequestsViewState) {
        super.render(state)
        isNextPageLoading = state.isNextPageLoading
    }

}
