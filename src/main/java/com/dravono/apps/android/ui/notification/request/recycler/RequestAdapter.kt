/*
 * Builds the request list adapter from the shared diff callback, the coloring storage and two
 * delegates, one for connection requests and one for meeting requests.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter

class RequestAdapter(
    widthPercentage: Float,
    appColoringProvider: ColoringStorage,
    onConnectionRequestClicked: (ConnectionRequest) -> Unit,
    onMeetingRequestClicked: (MeetingRequest) -> Unit,
    onAcceptRequestClicked: (RequestItem) -> Unit,
    onDeclineRequestClicked: (RequestItem) -> Unit
) : ColoringAdapter<RequestItem>(
    RequestItemDiffCallback<RequestItem>(),
    appColoringProvider,
    connectionRequestDelegate(
        widthPercentage,
        appColoringProvider,
        onConnectionRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked
    ),
    meetingRequestDelegate(
        widthPercentage,
        appColoringProvider,
        onMeetingRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked
    )
)
