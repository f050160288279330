/*
 * Pager adapter whose pages live in an AsyncListDiffer. submitList diffs the new pages against the
 * current ones off the main thread and then notifies this adapter, and the page count always
 * follows currentList.
 */
package adapters

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class ListFragmentStateAdapter<T : Any>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    itemCallback: DiffUtil.ItemCallback<T> = ItemDiffCallback()
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val listDiffer = AsyncListDiffer(this, itemCallback)

    val currentList: List<T>
        get() = listDiffer.currentList

    fun submitList(items: List<T>) {
        listDiffer.submitList(items)
    }

    override fun getItemCount() = currentList.size
}
