package com.dravono.apps.android.ui.notification.request.recycler

import com.dravono.apps.android.ui.notification.request.model.Request2
import com.dravono.apps.android.ui.notification.request.model.RequestListItem
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter

/**
 * The same three click callbacks are handed to both the group and the meeting delegates.
 */
class RequestAdapter(
  appColoringProvider: ColoringStorage,
  onRequestClicked: (request: Request2) -> Unit,
  onAcceptRequestClicked: (request: Request2) -> Unit,
  onDeclineRequestClicked: (request: Request2) -> Unit
) : ColoringAdapter<RequestListItem>(
  diffCallback = RequestListItemDiffCallback(),
  colorProvider = appColoringProvider,
  pendingRequestDelegate = RequestDelegates.createPendingRequestDelegate(),
  connectionRequestDelegate = RequestDelegates.createConnectionRequestDelegate()
) {

  init {
    with(delegatesManager) {
      // itemCount is read inside the lambda on each call, so delegates see the current list size,
      // not the count at construction.
      addDelegate(
        RequestDelegates.createGroupRequestDelegate(
          appColoringProvider = appColoringProvider,
          onRequestClicked = onRequestClicked,
          onAcceptRequestClicked = onAcceptRequestClicked,
          onDeclineRequestClicked = onDeclineRequestClicked,
          getSectionItemCount = { itemCount }
        )
      )
      addDelegate(
        RequestDelegates.createMeetingRequestDelegate(
          appColoringProvider = appColoringProvider,
          onRequestClicked = onRequestClicked,
          onAcceptRequestClicked = onAcceptRequestClicked,
          onDeclineRequestClicked = onDeclineRequestClicked,
          getSectionItemCount = { itemCount }
        )
      )
    }
  }
}
