/*
 * Shows a titled, horizontally scrolling row of request cards that snaps to one card at a time.
 * The init block sets up the RequestAdapter, a CenterItemLayoutManager and item spacing once per
 * holder. Bind only swaps the adapter's items and refreshes the title and the See all button. Card
 * taps, accepts and rejects pass straight from the nested adapter to Callbacks through method
 * references, while the title button reports the whole group.
 */
package com.dravono.apps.android.ui.notification

import androidx.recyclerview.widget.PagerSnapHelper
import com.dravono.apps.core.ui.utils.applyColor
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import adapters.BaseViewHolder
import adapters.SpacingItemDecoration
import app.di.core.AppColoring
import app.ui.binding.ItemNotifHorizontalGroupBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.android.ui.notification.request.recycler.RequestAdapter
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

/**
 * View holder for a horizontally scrolled group of requests
 */
class HorizontalRequestsViewHolder private constructor(
        binding: ItemNotifHorizontalGroupBinding,
        appColoringProvider: ColoringStorage,
        private val callbacks: Callbacks
) : BaseViewHolder<HorizontalRequestsItem>(binding.root) {

    private val nameView = binding.name
    private val actionButton = binding.actionButton
    private val recyclerView = binding.recyclerView
    /**
     * The same 0.885 fraction is also given to CenterItemLayoutManager in init.
     */
    private val adapter = RequestAdapter(
            widthPercentage = 0.885F,
            appColoringProvider,
            callbacks::onConnectionRequestClicked,
            callbacks::onMeetingRequestClicked,
            callbacks::onRequestAccepted,
            callbacks::onRequestRejected)

    init {
        val dividerHeightPx = getViewHolderContext().dpToPx(1f)
        val spacingPx = getViewHolderContext().dpToPx(4f)

        recyclerView.adapter = adapter

        // The last argument is twice the 4 dp spacing, so 8 dp converted to pixels.
        val layoutManager = CenterItemLayoutManager.create(getViewHolderContext(), 0.885F, spacingPx * 2)
        recyclerView.layoutManager = layoutManager

        // This is added once in init, because RecyclerView keeps every added decoration, so adding
        // it in bind would stack a new one on each rebind.
        recyclerView.addItemDecoration(SpacingItemDecoration(dividerHeightPx, spacingPx, spacingPx, dividerHeightPx))

        // Snap scrolling to items
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: HorizontalRequestsItem, coloring: AppColoring) {
        super.bind(item, coloring)

        // Replacing the items on each bind makes the nested adapter show this group's requests
        // after the holder is recycled.
        adapter.items = item.requests
        // With unseenCount 3, the title becomes the name, a space and the plural string formatted
        // with 3. With 0 or less, only the name is shown.
        val newItemsText = if (item.unseenCount > 0) {
            val stringId = R.plurals.notification_new_items
            " " + getViewHolderContext().resources.getQuantityString(
                    stringId, item.unseenCount, item.unseenCount)
        } else {
            ""
        }
        nameView.text = item.name + newItemsText

        actionButton.text = getViewHolderContext().getString(R.string.common_see_all)
        // The button appears only when allCount is above 1, so a group with allCount 1 shows no
        // See all button.
        actionButton.isVisible = item.allCount > 1
        // The listener is reset on each bind so a recycled holder reports the group it now shows.
        actionButton.setOnClickListener {
            callbacks.onSeeAllClicked(item)
        }
        actionButton.applyColor(color = coloring.secondaryColor)
    }

    companion object {
        fun create(
                parent: ViewGroup,
                appColoringProvider: ColoringStorage,
                callbacks: Callbacks)
                : HorizontalRequestsViewHolder {

            val binding = ItemNotifHorizontalGroupBinding.inflate(parent.getLayoutInflater(), parent, false)
            return HorizontalRequestsViewHolder(binding, appColoringProvider, callbacks)
        }
    }

    interface Callbacks {
        fun onSeeAllClicked(group: HorizontalRequestsItem)

        fun onConnectionRequestClicked(request: ConnectionRequest)

        fun onMeetingRequestClicked(request: MeetingRequest)

        fun onRequestAccepted(request: RequestItem)

        fun onRequestRejected(request: RequestItem)
    }
}
