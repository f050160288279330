package com.dravono.apps.android.ui.notification.request.recycler

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.android.ui.notification.request.model.EmptyItem
import com.dravono.apps.android.ui.notification.request.model.LoadingItem
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.android.ui.notification.request.model.RequestListItem

/**
 * Diffs request rows, for adapters of requests only (T = RequestItem) as well as of mixed rows.
 */
internal class RequestItemDiffCallback<T : RequestListItem> : DiffUtil.ItemCallback<T>() {

    /**
     * Always false, so every matched item is rebound on each diff.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T) =
        false

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Placeholder items have no id, so two of the same type count as the same item.
        if ((oldItem is EmptyItem && newItem is EmptyItem) ||
            (oldItem is LoadingItem && newItem is LoadingItem)
        ) return true
        // Mixed types never match; two requests match only by equal id alone.
        if (oldItem !is RequestItem || newItem !is RequestItem) return false

        return oldItem.id == newItem.id
    }
}
