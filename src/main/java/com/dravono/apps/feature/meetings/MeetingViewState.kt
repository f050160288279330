/*
 * Meetings screen states: loaded with title, items and a progress-dialog flag, loading, empty, or
 * error. Only the error variant also implements ViewState, supplying its errorMessage.
 */
package com.dravono.apps.feature.meetings

import com.dravono.apps.core.ui.base.ViewState

sealed class MeetingViewState {

    data class MeetingViewStateLoaded(
        val title: String,
        val meetingItems: List<MeetingItem>,
        val showProgressDialog: Boolean
    ) : MeetingViewState()

    object MeetingViewStateLoading : MeetingViewState()
    object MeetingViewStateEmpty : MeetingViewState()
    data class MeetingViewStateError(override val errorMessage: String?) : MeetingViewState(),
        ViewState
}
