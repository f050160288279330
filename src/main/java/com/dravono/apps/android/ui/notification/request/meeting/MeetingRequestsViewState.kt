/*
 * Holds the meeting requests screen state: total and new counts, next-page loading flag, loaded
 * meeting requests and an optional error message.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import com.dravono.apps.android.ui.notification.request.RequestsViewState
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest

data class MeetingRequestsViewState(
    override val allCount: Int,
    override val newCount: Int,
    override val isNextPageLoading: Boolean,
    override val requests: List<MeetingRequest>,
    override val errorMessage: String?
) : RequestsViewState<MeetingRequest>
