package com.dravono.apps.android.ui.notification.request.recycler

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.android.ui.notification.request.model.Request2

/**
 * a returns false for every pair; b matches items by equal id alone.
 */
private class RequestItemDiffCallback : DiffUtil.ItemCallback<Request2>() {

  override fun a(oldItem: Request2, newItem: Request2): Boolean = false

  override fun b(oldItem: Request2, newItem: Request2): Boolean =
    oldItem.id == newItem.id
}
