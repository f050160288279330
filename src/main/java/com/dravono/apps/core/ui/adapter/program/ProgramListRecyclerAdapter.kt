/*
 * Drives a vertical program list that mixes program rows, sticky section headers, shimmer
 * placeholders and horizontal program groups. Row layout depends on two adapter-wide settings,
 * banner display and format. Both are folded into the view type, so holders built under one
 * setting are not reused under another. Clicks and scroll signals from program rows and group rows
 * come back through the holder callback interfaces this class implements. They are then forwarded
 * to AdapterCallbacks together with the clicked program's list and index.
 */
package com.dravono.apps.core.ui.adapter.program

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.ShimmerViewHolder
import app.date.format.DateFormatPattern
import app.model.list.HorizontalProgramGroup
import app.model.list.Program
import app.model.list.ProgramListItem
import app.model.list.SectionHeader
import app.model.list.SimilarProgramsItem
import com.dravono.apps.core.ui.utils.inflateLayout
import app.resources2.ResourceIds
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

class ProgramListRecyclerAdapter(private val callbacks: AdapterCallbacks, private val dateFormat: DateFormatPattern = DateFormatPattern.TIME_ONLY) :
    StickyHeaderAdapter<ProgramListItem, RecyclerView.ViewHolder>(),
    ProgramViewHolder.HolderCallbacks, HorizontalGroupViewHolder.Callbacks {

    /**
     * Changing either setting redraws every row. getItemViewType then yields new type numbers, so
     * fresh holders are created instead of reusing ones laid out for the old setting.
     */
    fun setDisplayBanner(value: Boolean) {
        if (displayBanner != value) {
            displayBanner = value

            notifyDataSetChanged()
        }
    }

    fun setFormat(value: ProgramFormat) {
        if (format != value) {
            format = value

            notifyDataSetChanged()
        }
    }

    interface AdapterCallbacks {
        fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int)

        fun onProgramAttendClicked(program: Program)

        /**
         * The empty default bodies let implementers ignore scroll signals.
         */
        fun onHorizontalScrollStarted() {
        }

        fun onHorizontalScrollFinished() {
        }

    }

    private companion object {
        const val ITEM_TYPE_PROGRAM = 1
        const val ITEM_TYPE_SHIMMER = 2
        const val ITEM_TYPE_HORIZONTAL_PROGRAM_GROUP = 3
        /**
         * Int.MAX_VALUE stays clear of every variant sum. onCreateViewHolder tests for it before
         * the modulo, because Int.MAX_VALUE % 16 is 15.
         */
        const val ITEM_TYPE_HEADER = Int.MAX_VALUE
        /**
         * The variant flags are multiples of 16, so they can be added to base types 1 to 3 and
         * stripped again with % 16.
         */
        const val VARIANT_BANNER = 16
        const val VARIANT_ON_DEMAND = 32
    }

    /**
     * Yields 0, 16, 32 or 48. With banners on and the ON_DEMAND format, a program row becomes type
     * 1 + 48 = 49.
     */
    private fun layoutVariant(): Int =
        (if (displayBanner) VARIANT_BANNER else 0) + (if (format == ProgramFormat.ON_DEMAND) VARIANT_ON_DEMAND else 0)

    /**
     * Reached from group rows, which supply their own program list and index; both pass through
     * unchanged.
     */
    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) {
        callbacks.onProgramClicked(program, allProgram, index)
    }

    private var displayBanner = false

    private var format = ProgramFormat.UNKNOWN

    override fun onHorizontalScrollStarted() {
        callbacks.onHorizontalScrollStarted()
    }

    override fun onHorizontalScrollFinished() {
        callbacks.onHorizontalScrollFinished()
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so these four subtypes are all an item can be. Shimmer and header
        // rows carry no variant.
        return when (items[position]) {
            is Program -> ITEM_TYPE_PROGRAM + layoutVariant()
            is SimilarProgramsItem -> ITEM_TYPE_SHIMMER
            is SectionHeader -> ITEM_TYPE_HEADER
            is HorizontalProgramGroup -> ITEM_TYPE_HORIZONTAL_PROGRAM_GROUP + layoutVariant()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is Program -> {
                val programHolder = holder as ProgramViewHolder
                programHolder.bind(item, coloring)

                // don't display a separator if the previous item is a header
                val displaySeparator = position > 0 && !isHeader(position - 1)

                programHolder.separatorView.visibility = if (displaySeparator) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            is SectionHeader -> { // sticky header
                (holder as HeaderViewHolder).bind(item, coloring)
            }
            is SimilarProgramsItem -> { // shimmer item
                (holder as ShimmerViewHolder).bind(coloring)
            }
            is HorizontalProgramGroup -> {
                (holder as HorizontalGroupViewHolder).bind(item, coloring)
            }
        }
    }

    /**
     * 49 % 16 = 1 and 35 % 16 = 3, so variant types land on their base case. The holder's layout
     * is then chosen from the current format and displayBanner fields, not from the type bits.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (if (viewType == ITEM_TYPE_HEADER) viewType else viewType % VARIANT_BANNER) {
        ITEM_TYPE_PROGRAM -> {
            if (format == ProgramFormat.ON_DEMAND) {
                // ON_DEMAND always gets the compact holder, with true passed in place of
                // displayBanner.
                ProgramViewHolder.createCompact(parent, this, dateFormat, true)
            } else {
                ProgramViewHolder.create(parent, this, dateFormat, displayBanner)
            }
        }
        ITEM_TYPE_HEADER -> {
            HeaderViewHolder.create(parent)
        }
        ITEM_TYPE_SHIMMER -> {
            val rowView = parent.inflateLayout(ResourceIds.shimmer_item)
            ShimmerViewHolder(rowView)
        }
        ITEM_TYPE_HORIZONTAL_PROGRAM_GROUP -> HorizontalGroupViewHolder.create(parent, this, displayBanner)
        else -> {
            // getItemViewType only produces the four constants above, plus a layout variant offset.
            throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Returning false for every pair of groups means no old group row is ever matched to a new
     * one, so comparisons treat each group row as new.
     */
    override fun isSameItem(oldItem: ProgramListItem, newItem: ProgramListItem): Boolean {
        return if (oldItem is HorizontalProgramGroup && newItem is HorizontalProgramGroup) {
            // horizontal groups are never reported as the same item, so they are always rebound
            false
        } else {
            super.isSameItem(oldItem, newItem)
        }
    }

    /**
     * For other items, content equality rests on the key alone, so two items with the same key
     * count as unchanged even if other fields differ.
     */
    override fun isSameContent(oldItem: ProgramListItem, newItem: ProgramListItem): Boolean {
        return if (oldItem is HorizontalProgramGroup && newItem is HorizontalProgramGroup) {
            // the contents of two horizontal groups are always reported as equal
            true
        } else {
            oldItem.key == newItem.key
        }
    }

    override fun onProgramAttendClicked(program: Program) {
        callbacks.onProgramAttendClicked(program)
    }

    /**
     * With items [Header, A, Header, B], programs is [A, B], so tapping B sends index 1 rather
     * than its adapter position 3. Programs inside horizontal groups are not in this list; their
     * clicks arrive through the three-argument overload.
     */
    override fun onProgramClicked(program: Program) {
        val programs = items.filterIsInstance(Program::class.java)
        val index = programs.indexOf(program)

        // Ignore clicks when we can not find the target program
        if (index < 0) return

        callbacks.onProgramClicked(program, programs, index)
    }
}
