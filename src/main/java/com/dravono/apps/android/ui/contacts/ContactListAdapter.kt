/*
 * Shows a mixed list of headers, contact rows and a tags row in a RecyclerView with sticky
 * headers, and gives a fast scrollbar the labels, heights and scroll positions it needs. Each item
 * subclass maps to a view type (contact 0, tags 1, header Int.MAX_VALUE), and onCreateViewHolder
 * turns that type back into a holder. initScrollManager must run before setItems or the scroller
 * getters, since they all use the lateinit manager. Every setItems recomputes the manager, and
 * because the diff treats tags rows as unchanged, setItems also refreshes that row itself.
 */
package com.dravono.apps.android.ui.contacts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContactItemBinding
import app.contact.list.ContactItem
import app.contact.list.ContactTag
import app.contact.list.Header
import app.contact.list.ListItem
import app.contact.list.TagsItem
import app.ui.binding.UserTagsBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.turingtechnologies.materialscrollbar.FastScrollerUtil
import com.turingtechnologies.materialscrollbar.ICustomAdapter
import com.turingtechnologies.materialscrollbar.ICustomScroller
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

/**
 * An adapter used to display a list of [ListItem]s inside a [RecyclerView],
 * with sticky headers and a fast scrollbar.
 */
class ContactListAdapter(
    private val appColoringProvider: ColoringStorage,
    context: Context,
    private val onTagClickedListener: (ContactTag) -> Unit,
    private val onContactItemPressed: (ContactItem) -> Unit
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>(), ICustomAdapter,
    FastScrollerUtil.IHeaderAdapter, ICustomScroller {

    /**
     * Set only by initScrollManager; setItems and the scroller getters throw if called before it.
     */
    private lateinit var manager: FastScrollerUtil.HeaderScrollManager

    /**
     * Both heights are read once at construction from the resources of the context passed in.
     */
    private val headerHeight = context.resources.getDimensionPixelSize(R.dimen.recycler_header_height)
    private val rowHeight = context.resources.getDimensionPixelSize(R.dimen.contact_small_height)

    /**
     * Supplies the fast scrollbar's bubble text: a header's short text, a contact's note or an
     * empty string when the note is null, and "#" for the tags row. An empty list gives an empty
     * string for any index.
     */
    override fun getCustomStringForElement(element: Int): String {
        if (items.isEmpty()) {
            return ""
        }

        return when (val item = items[element]) {
            is Header -> item.shortText
            is ContactItem -> item.note ?: ""
            is TagsItem -> "#"
        }
    }

    override fun getDepthForItem(index: Int): Int {
        return manager.getDepthForItem(index)
    }

    override fun getHeaderHeight(): Int {
        return headerHeight
    }

    override fun getItemIndexForScroll(progress: Float): Int {
        return manager.getItemIndexForScroll(progress)
    }

    /**
     * Int.MAX_VALUE for headers falls into the else branch of onCreateViewHolder, so any type
     * other than 0 or 1 builds a HeaderViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is Header -> Int.MAX_VALUE
            is ContactItem -> 0
            is TagsItem -> 1
        }
    }

    override fun getRowHeight(): Int {
        return rowHeight
    }

    override fun getTotalDepth(): Int {
        return manager.getTotalDepth()
    }

    /**
     * Builds the header-aware scroll manager for the given span and computes its data from the
     * current items.
     */
    override fun initScrollManager(span: Int) {
        manager = FastScrollerUtil.HeaderScrollManager(span)
        manager.calcData(this)
    }

    override fun setItems(items: List<ListItem>, skipAnimations: Boolean) {
        super.setItems(items, skipAnimations)

        // Recalculate the scroller data for the new items, then refresh the tags row.
        manager.calcData(this)

        // The diff reports tags rows as identical, so this notification is what rebinds the tags
        // row after new items arrive. A result of -1 means the list has no tags row. Only the
        // first tags row is refreshed.
        val sectionItemPosition = this.items.indexOfFirst { it is TagsItem }
        if (sectionItemPosition != -1) {
            notifyItemChanged(sectionItemPosition, 0)
        }
    }

    /**
     * Each branch casts the item at the position to the subclass matching the holder, so a holder
     * bound where another item type sits would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactViewHolder -> {
                val item = items[position] as ContactItem
                holder.bind(item, coloring)

                // If this item is the last in its list or it's just before a new header,
                // then no divider will be shown below
                holder.binding.separatorIncluded.root.visibility =
                    if (position == itemCount - 1 || isHeader(position + 1)) View.GONE else View.VISIBLE
            }

            is HeaderViewHolder -> {
                val item = items[position] as Header
                holder.bind(item, coloring)
            }

            is ContactsSectionViewHolder -> {
                // The section item contains the user tags
                val item = items[position] as TagsItem
                holder.bind(item.tags, coloring)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ContactItemBinding.inflate(parent.getLayoutInflater(), parent, false)
                ContactViewHolder(binding, onContactItemPressed)
            }

            1 -> {
                val binding = UserTagsBinding.inflate(parent.getLayoutInflater(), parent, false)
                ContactsSectionViewHolder(appColoringProvider, binding, onTagClickedListener)
            }

            else -> HeaderViewHolder.create(parent)
        }
    }

    /**
     * A contact finds its header through its own position field rather than by scanning back. The
     * tags row has no header, so it returns NO_POSITION.
     */
    override fun findHeaderPosition(itemPosition: Int): Int {
        return when (val item = items[itemPosition]) {
            is Header -> itemPosition
            is ContactItem -> item.position
            is TagsItem -> RecyclerView.NO_POSITION
        }
    }

    /**
     * Any two tags rows count as the same item whatever their tags, so the diff keeps one row in
     * place instead of removing and inserting it.
     */
    override fun isSameItem(oldItem: ListItem, newItem: ListItem): Boolean {
        return when {
            oldItem is TagsItem && newItem is TagsItem -> true
            else -> super.isSameItem(oldItem, newItem)
        }
    }

    override fun isSameContent(oldItem: ListItem, newItem: ListItem): Boolean {
        return when {
            // Reporting equal content keeps the diff from animating the tags row; setItems
            // rebinds it instead.
            oldItem is TagsItem && newItem is TagsItem -> true
            else -> super.isSameContent(oldItem, newItem)
        }
    }
}
