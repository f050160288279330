/*
 * Builds the two adapter delegates that draw request cards in a RequestItem list, one for
 * ConnectionRequest entries and one for MeetingRequest entries. Each delegate inflates its view
 * binding, sizes the card root to a fraction of the parent's width, and claims an item by its
 * runtime type alone. A holder is made once when a view holder is created, and it keeps the
 * included request layout and the three click callbacks. Every bind then hands it the current item
 * with the provider's current coloring. The public functions only pass their arguments through to
 * the private builders.
 */
@file:JvmName("RequestCardDelegates")

package com.dravono.apps.android.ui.notification.request.recycler

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import app.ui.binding.ItemConnectionRequestCardBinding
import app.ui.binding.ItemIncludedRequestBinding

/**
 * Public entry that only forwards to the private builder; the delegate claims only
 * ConnectionRequest entries of a RequestItem list.
 */
fun connectionRequestDelegate(
  widthPercentage: Float,
  appColoringProvider: ColoringProvider,
  onRequestClicked: (connectionRequest: ConnectionRequest) -> Unit,
  onAcceptRequestClicked: (connectionRequest: ConnectionRequest) -> Unit,
  onDeclineRequestClicked: (connectionRequest: ConnectionRequest) -> Unit
): AdapterDelegate<List<RequestItem>> = buildConnectionRequestDelegate(
  widthPercentage,
  appColoringProvider,
  onRequestClicked,
  onAcceptRequestClicked,
  onDeclineRequestClicked
)

/**
 * Meeting counterpart of connectionRequestDelegate; the parameter name connectionRequest is kept
 * even though the items are MeetingRequest.
 */
fun meetingRequestDelegate(
  widthPercentage: Float,
  appColoringProvider: ColoringProvider,
  onRequestClicked: (connectionRequest: MeetingRequest) -> Unit,
  onAcceptRequestClicked: (connectionRequest: MeetingRequest) -> Unit,
  onDeclineRequestClicked: (connectionRequest: MeetingRequest) -> Unit
): AdapterDelegate<List<RequestItem>> = buildMeetingRequestDelegate(
  widthPercentage,
  appColoringProvider,
  onRequestClicked,
  onAcceptRequestClicked,
  onDeclineRequestClicked
)

/**
 * The unnamed lambdas go in positional order. The first inflates the binding, the second is the
 * type check taking item, list and position, and block runs once per created view holder. So the
 * holder and its callbacks are fixed per view, while bind swaps in each new item.
 */
private fun buildConnectionRequestDelegate(
  widthPercentage: Float,
  appColoringProvider: ColoringProvider,
  onRequestClicked: (request: ConnectionRequest) -> Unit,
  onAcceptRequestClicked: (request: ConnectionRequest) -> Unit,
  onDeclineRequestClicked: (request: ConnectionRequest) -> Unit
): AdapterDelegate<List<RequestItem>> = adapterDelegateViewBinding<ConnectionRequest, RequestItem, ItemConnectionRequestCardBinding>(
  { layoutInflater: LayoutInflater, parent: ViewGroup ->
    ItemConnectionRequestCardBinding.inflate(layoutInflater, parent, false)
      .also { binding: ItemConnectionRequestCardBinding ->
        setCardWidth(
          widthPercentage = widthPercentage,
          parent = parent,
          layoutViewRoot = binding.root
        )
      }
  },
  { item, _, _ ->
    item is ConnectionRequest
  },
  block = {
    val holder: ConnectionRequestViewHolder = ConnectionRequestViewHolder(
      root = binding.root,
      binding = binding.itemRequestIncluded,
      onRequestClicked = onRequestClicked,
      onAcceptRequestClicked = onAcceptRequestClicked,
      onDeclineRequestClicked = onDeclineRequestClicked
    )
    bind {
      // Coloring is read at each bind rather than captured when the holder is made, so a coloring
      // change reaches a card once it is rebound.
      holder.bind(item, appColoringProvider.currentColoring)
    }
  },
  layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

/**
 * Mirrors the connection builder, except that the card binding is ItemIncludedRequestBinding and
 * the holder wraps its nested itemRequestIncluded binding.
 */
private fun buildMeetingRequestDelegate(
  widthPercentage: Float,
  appColoringProvider: ColoringProvider,
  onRequestClicked: (request: MeetingRequest) -> Unit,
  onAcceptRequestClicked: (request: MeetingRequest) -> Unit,
  onDeclineRequestClicked: (request: MeetingRequest) -> Unit
): AdapterDelegate<List<RequestItem>> = adapterDelegateViewBinding<MeetingRequest, RequestItem, ItemIncludedRequestBinding>(
  { layoutInflater: LayoutInflater, parent: ViewGroup ->
    ItemIncludedRequestBinding.inflate(layoutInflater, parent, false)
      .also { binding: ItemIncludedRequestBinding ->
        setCardWidth(
          widthPercentage = widthPercentage,
          parent = parent,
          layoutViewRoot = binding.root
        )
      }
  },
  { item, _, _ -> item is MeetingRequest },
  block = {
    val holder: MeetingRequestViewHolder = MeetingRequestViewHolder(
      root = binding.root,
      binding = binding.itemRequestIncluded,
      onRequestClicked = onRequestClicked,
      onAcceptRequestClicked = onAcceptRequestClicked,
      onDeclineRequestClicked = onDeclineRequestClicked
    )
    bind {
      holder.bind(item, appColoringProvider.currentColoring)
    }
  },
  layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)

// Sizes the card to the given fraction of the parent's width once the parent has been measured.
private fun setCardWidth(
  widthPercentage: Float,
  parent: ViewGroup,
  layoutViewRoot: ViewGroup
) {
  // Width is 0 while the parent has not been laid out yet, and then the card keeps the width set
  // in its layout file.
  val parentWidth = parent.width
  // Inflating with the parent and attachToRoot false gives the root layout params built by that
  // parent. The null check skips sizing if there are none.
  val rootLayout = layoutViewRoot.layoutParams
  if (parentWidth > 0 && rootLayout != null) {
    // For example, a 1080 px parent and 0.85 give 918.0, stored as 918. toInt drops any fraction,
    // so 0.333 of 1080 (359.64) becomes 359.
    rootLayout.width = (parentWidth * widthPercentage).toInt()
  }
}
