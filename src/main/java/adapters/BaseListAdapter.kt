package adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.di.core.AppColoring
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.utils.getDefaultColoring

abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * Array of items displayed in the list.
     */
    var items: MutableList<T> = mutableListOf()
        private set

    /**
     * Listener triggered when a item is clicked.
     * The index of the clicked item is passed as parameter.
     */
    var itemClickListener: ((T, Int) -> Unit)? = null


    /**
     * Color scheme used for views setup
     */
    var coloring: AppColoring = AppColoring(primaryColor = 0, secondaryColor = 0, textColor = 0)
        set(value) {
            if (field == value) {
                return
            }
            // The equality check above skips a full rebind when the same coloring is assigned
            // again.
            field = value
            // Notify adapter about changed coloring
            notifyDataSetChanged()
        }

    /**
     * Only the first attach applies the context's default coloring. A later attach keeps whatever
     * coloring is set at that point.
     */
    private var attachedToRecyclerView = false

    /**
     * Adds a single view holder item into the list
     */
    fun addItem(item: T) {
        items.add(item)
        // The item is appended first, so its index is the new last position.
        notifyItemInserted(items.size - 1)
    }

    open fun isSameItem(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    open fun isSameContent(oldItem: T, newItem: T): Boolean {
        return when {
            oldItem === newItem -> true
            oldItem is WithId && newItem is WithId -> oldItem.id == newItem.id
            else -> oldItem == newItem
        }
    }

    operator fun contains(item: T): Boolean {
        return items.contains(item)
    }

    open fun getChangePayload(oldItem: T, newItem: T): Any? {
        return null
    }


    override fun getItemCount(): Int {
        return items.size
    }

    fun isValidPosition(index: Int): Boolean {
        return items.isNotEmpty() && index in 0..items.size - 1
    }

    fun mapItems(mapper: (T) -> T) {
        val items = this.items.map(mapper)
        setItems(items)
    }

    /**
     * Should be called by derived classes when view in list is clicked.
     */
    open fun notifyItemClicked(position: Int) {
        // Out-of-range positions are logged instead of thrown. For example, a stale holder can
        // report -1 after its item was removed.
        if (position >= 0 && position < items.size) {
            itemClickListener?.invoke(items[position], position)
        } else {
            CrashReporter.logMessage("ArrayOutOfBounds, class: ${javaClass.name}, position: $position, size: ${items.size}")
        }
    }

    /**
     * Removes single view holder item with specified index from the list. Calls notify view holder
     * about removed item
     */
    fun removeItemAt(index: Int) {
        // This throws IndexOutOfBoundsException for an invalid index. The adapter is only notified
        // after the list shrinks.
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Removes single view holder item from the list. If item not found in list it does nothing.
     */
    fun removeItem(item: T) {
        // indexOf matches by equals, so only the first equal item is removed.
        val index = items.indexOf(item)
        if (index != -1) {
            removeItemAt(index)
        }
    }

    /** The name many holders and screens call: same as setItems. */
    fun updateItems(items: List<T>) = setItems(items)

    /** Setter form of itemClickListener that many callers use (JVM name apart from the property's setter). */
    @JvmName("assignItemClickListener")
    fun setItemClickListener(listener: ((T, Int) -> Unit)?) {
        itemClickListener = listener
    }

    /**
     * @param items List of view holder items
     *
     * Sets whole list with view holder items
     */
    open fun setItems(items: List<T>, skipAnimations: Boolean = false) {
        // The old list is captured before replacement, and the diff callback reads the new list
        // through this.items.
        val oldItems = this.items
        // The list is copied so that later changes to the caller's list cannot desynchronise the
        // adapter.
        this.items = ArrayList(items)
        // Don't have any items, don't need to calculate diff both lists
        if (oldItems.isEmpty() || skipAnimations) {
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = oldItems.size
                    override fun getNewListSize(): Int = this@BaseListAdapter.items.size
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return isSameItem(oldItems[oldItemPosition], this@BaseListAdapter.items[newItemPosition])
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return isSameContent(oldItems[oldItemPosition], this@BaseListAdapter.items[newItemPosition])
                    }

                    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                        return this@BaseListAdapter.getChangePayload(
                            oldItems[oldItemPosition],
                            this@BaseListAdapter.items[newItemPosition]
                        )
                    }
                }
            ).dispatchUpdatesTo(this)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        if (!attachedToRecyclerView) {
            attachedToRecyclerView = true

            // Apply default coloring from context
            coloring = recyclerView.context.getDefaultColoring()
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        // Only BaseViewHolder subclasses get onUnbind when their view leaves the window.
        if (holder is BaseViewHolder<*>) {
            holder.onUnbind()
        }
    }
}
