/*
 * Feeds a sticky-header list of offline scans with three row kinds: date headers, scan rows and
 * scanned-person rows. getItemViewType maps each item class to a number, and onCreateViewHolder
 * turns that number back into a holder. onBindViewHolder then picks a branch by holder type and
 * casts the item at that position to match. The date and time formatters are created when the
 * adapter is attached to a RecyclerView, so scan rows can only be bound after attachment. Scan
 * rows report clicks through notifyItemClicked, while person rows get the constructor callback.
 */
package com.dravono.apps.android.ui.scan.offline

import adapters.BaseViewHolder
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.ui.binding.ItemOfflineScanBinding
import app.date.format.LocalizedDateFormats
import java.time.format.DateTimeFormatter
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class OfflineScanAdapter(
    private val onSinglePersonClicked: (OfflineScanPersonItem) -> Unit
) : StickyHeaderAdapter<OfflineScanItem, RecyclerView.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView from the view's context; reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var formatter: DateTimeFormatter
    private lateinit var timeFormatter: DateTimeFormatter

    /**
     * The numbers 0, 1 and 2 must stay in step with the branches of onCreateViewHolder, which
     * throws for any other value.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is ScannedUserWrapper -> 0
            is OfflineScanWrapper -> 1
            is OfflineScanHeader -> 2
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        formatter = LocalizedDateFormats.createFormatter(recyclerView.context, "EEEE dd MMMM")
        timeFormatter = LocalizedDateFormats.createFormatter(recyclerView.context, "T")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as OfflineScanHeader, coloring)
            is OfflineScanViewHolder -> {
                holder.bind(items[position] as OfflineScanWrapper, coloring)
                // The separator is hidden on the first row and right after a header
                holder.bind.separator.root.visibility =
                    if (position > 0 && items[position - 1] is OfflineScanHeader || position == 0) View.GONE else View.VISIBLE
            }
            is OfflineScanPersonViewHolder -> {
                holder.bind((items[position] as ScannedUserWrapper).user, coloring)
                // This runs only when a later item exists; the bottom divider is hidden when the
                // next row is a header, except at position 0.
                if (position + 1 < items.size) {
                    holder.binding.bottomView.root.visibility =
                        if (position > 0 && items[position + 1] is OfflineScanHeader) View.GONE else View.VISIBLE
                }
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> OfflineScanPersonViewHolder(parent, onSinglePersonClicked)
        1 -> OfflineScanViewHolder(ItemOfflineScanBinding.inflate(parent.getLayoutInflater(), parent, false))
        2 -> HeaderViewHolder.create(parent)
        else -> throw IllegalArgumentException("Unsupported viewType: $viewType. It's internal adapter error, it should never happen!")
    }

    inner class OfflineScanViewHolder(val bind: ItemOfflineScanBinding) : BaseViewHolder<OfflineScanWrapper>(bind.root) {
        init {
            itemView.setOnClickListener(::onItemClick)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: OfflineScanWrapper, coloring: AppColoring) {
            super.bind(item, coloring)
            bind.dateText.text = formatter.format(item.scan.timestamp) + " · " + timeFormatter.format(item.scan.timestamp)
            bind.errorIcon.visibility = if (!item.scan.isSynchronized) View.VISIBLE else View.GONE
            arrayOf(
                bind.title,
                bind.dateText
            ).forEach {
                it.setTextColor(coloring.textColor)
            }
        }

        private fun onItemClick(view: View) {
            // Reads the position at click time rather than at bind time, so the reported index
            // reflects insertions or removals made after binding.
            this@OfflineScanAdapter.notifyItemClicked(bindingAdapterPosition)
        }
    }
}
