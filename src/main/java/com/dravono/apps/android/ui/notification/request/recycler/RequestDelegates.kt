/*
 * Builds four adapter delegates for a list of RequestListItem, each inflating its own view binding
 * and claiming one item type: ConnectionRequest, LoadingItem, MeetingRequest or EmptyItem. The
 * public create functions only forward their arguments to private builders. The two request
 * delegates make one view holder per inflated view and give it the click callbacks once. On each
 * bind they set the separator from itemCountLookup, then pass the item and the current coloring to
 * the holder. The other two fill a skeleton layout once at creation and start a shimmer on each
 * bind.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.EmptyItem
import com.dravono.apps.android.ui.notification.request.model.LoadingItem
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestListItem
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import app.ui.binding.ItemConnectionRequestBinding
import app.ui.binding.ItemConnectionRequestSkeletonBinding
import app.ui.binding.MeetingRequestItemBinding
import app.ui.binding.PendingRequestItemBinding

/**
 * itemCountLookup is called on every bind rather than read once, so later binds see changes in the
 * list size.
 */
fun createGroupRequestDelegate(
    appColoringProvider: ColoringProvider,
    onRequestClicked: (ConnectionRequest) -> Unit,
    onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    onDeclineRequestClicked: (ConnectionRequest) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<RequestListItem>> {
    return buildGroupRequestDelegate(
        appColoringProvider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        itemCountLookup
    )
}

/**
 * The returned delegate handles LoadingItem entries and shows a connection request skeleton with a
 * shimmer.
 */
fun createConnectionRequestDelegate(): AdapterDelegate<List<RequestListItem>> {
    return buildConnectionRequestDelegate()
}

fun createMeetingRequestDelegate(
    appColoringProvider: ColoringProvider,
    onRequestClicked: (MeetingRequest) -> Unit,
    onAcceptRequestClicked: (MeetingRequest) -> Unit,
    onDeclineRequestClicked: (MeetingRequest) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<RequestListItem>> {
    return buildMeetingRequestDelegate(
        appColoringProvider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        itemCountLookup
    )
}

/**
 * The returned delegate handles EmptyItem entries and shows a meeting request skeleton with a
 * shimmer.
 */
fun createPendingRequestDelegate(): AdapterDelegate<List<RequestListItem>> {
    return buildPendingRequestDelegate()
}

private fun buildGroupRequestDelegate(
    appColoringProvider: ColoringProvider,
    onRequestClicked: (ConnectionRequest) -> Unit,
    onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    onDeclineRequestClicked: (ConnectionRequest) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<RequestListItem>> {
    // Only ConnectionRequest items reach this delegate; other RequestListItem types go to the
    // delegates below.
    return adapterDelegateViewBinding<ConnectionRequest, RequestListItem, ItemConnectionRequestBinding>(
        { layoutInflater, root -> ItemConnectionRequestBinding.inflate(layoutInflater, root, false) }
    ) {
        // Created once per inflated view, not per bind, so this holder and its callbacks are
        // reused for every item recycled into the view.
        val viewHolder =
            ConnectionRequestViewHolder(
                binding.root,
                binding,
                onRequestClicked,
                onAcceptRequestClicked,
                onDeclineRequestClicked
            )
        // bindingAdapterPosition is the row's position in this adapter; with itemCountLookup()
        // returning 5, positions 0 to 3 show the separator and position 4 hides it.
        bind {
            // The last item shows no separator
            viewHolder.separatorView.isVisible = bindingAdapterPosition < itemCountLookup() - 1
            // currentColoring is read at bind time, so a coloring change reaches a row only when
            // that row is bound again.
            viewHolder.bind(item, appColoringProvider.currentColoring)
        }
    }
}

private fun buildConnectionRequestDelegate(): AdapterDelegate<List<RequestListItem>> {
    return adapterDelegateViewBinding<LoadingItem, RequestListItem, ItemConnectionRequestSkeletonBinding>(
        { layoutInflater, root -> ItemConnectionRequestSkeletonBinding.inflate(layoutInflater, root, false) }
    ) {
        // The skeleton is filled once at view creation, because nothing from the LoadingItem is
        // used when binding.
        val requestSkeletonBinder = RequestSkeletonBinder(binding.root.context)
        requestSkeletonBinder.bindRequestSkeleton(binding.connectionRequestIncluded)
        bind {
            // Runs on every bind, including when a recycled view is bound again.
            binding.shimmer.startShimmer()
        }
    }
}

private fun buildMeetingRequestDelegate(
    appColoringProvider: ColoringProvider,
    onRequestClicked: (MeetingRequest) -> Unit,
    onAcceptRequestClicked: (MeetingRequest) -> Unit,
    onDeclineRequestClicked: (MeetingRequest) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<RequestListItem>> {
    return adapterDelegateViewBinding<MeetingRequest, RequestListItem, MeetingRequestItemBinding>(
        { layoutInflater, root -> MeetingRequestItemBinding.inflate(layoutInflater, root, false) }
    ) {
        // Built once per inflated view in the same way as the connection request holder.
        val viewHolder =
            MeetingRequestViewHolder(
                binding.root,
                binding,
                onRequestClicked,
                onAcceptRequestClicked,
                onDeclineRequestClicked
            )
        bind {
            // The last item shows no separator
            viewHolder.separatorView.isVisible = bindingAdapterPosition < itemCountLookup() - 1
            viewHolder.bind(item, appColoringProvider.currentColoring)
        }
    }
}

private fun buildPendingRequestDelegate(): AdapterDelegate<List<RequestListItem>> {
    return adapterDelegateViewBinding<EmptyItem, RequestListItem, PendingRequestItemBinding>(
        { layoutInflater, root -> PendingRequestItemBinding.inflate(layoutInflater, root, false) }
    ) {
        val requestSkeletonBinder = RequestSkeletonBinder(binding.root.context)
        // Fills the meeting skeleton include, whereas the LoadingItem delegate fills the
        // connection request one.
        requestSkeletonBinder.bindMeetingSkeleton(binding.meetingRequestIncluded)
        bind {
            binding.shimmer.startShimmer()
        }
    }
}
