/*
 * Assembles the request list adapter. The base ColoringAdapter gets a diff callback, the coloring
 * storage and the pending and connection delegates through its constructor. The init block then
 * registers the group and meeting delegates on the same delegatesManager. Every callback takes a
 * RequestItem, so one set of three handlers serves both added delegates.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.android.ui.notification.request.model.RequestListItem
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter

/**
 * The list adapter of the request screens (BaseRequestsFragment). The same three click callbacks
 * are handed to both the group and the meeting delegates.
 */
class RequestsAdapter(
  appColoringProvider: ColoringStorage,
  onRequestClicked: (request: RequestItem) -> Unit,
  onAcceptRequestClicked: (request: RequestItem) -> Unit,
  onDeclineRequestClicked: (request: RequestItem) -> Unit
) : ColoringAdapter<RequestListItem>(
  RequestItemDiffCallback<RequestListItem>(),
  appColoringProvider,
  createPendingRequestDelegate(),
  createConnectionRequestDelegate()
) {

  init {
    with(delegatesManager) {
      // itemCountLookup is a lambda, so each call reads the adapter's itemCount at that moment
      // instead of a value fixed here.
      addDelegate(
        createGroupRequestDelegate(
          appColoringProvider = appColoringProvider,
          onRequestClicked = onRequestClicked,
          onAcceptRequestClicked = onAcceptRequestClicked,
          onDeclineRequestClicked = onDeclineRequestClicked,
          itemCountLookup = { itemCount }
        )
      )
      addDelegate(
        createMeetingRequestDelegate(
          appColoringProvider = appColoringProvider,
          onRequestClicked = onRequestClicked,
          onAcceptRequestClicked = onAcceptRequestClicked,
          onDeclineRequestClicked = onDeclineRequestClicked,
          itemCountLookup = { itemCount }
        )
      )
    }
  }
}
