/*
 * Diff rules for list differs. Items match by equality, and contents count as unchanged for the
 * same instance or, for WithId items, for equal ids.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.core.ui.base.WithId

class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when {
            oldItem === newItem -> true
            oldItem is WithId && newItem is WithId -> oldItem.id == newItem.id
            else -> oldItem == newItem
        }
    }

    /**
     * Returns no payload, so changed items are rebound in full.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return null
    }
}
