/*
 * Turns a mixed list of programs, shimmer placeholders and section headers into three row kinds.
 * Each kind has a view type from getItemViewType, a holder from onCreateViewHolder, and a bind
 * step in onBindViewHolder, and any other item type throws in each of these lookups. The adapter
 * is also the callback target of every ProgramViewHolder. It turns row taps into AdapterCallbacks
 * calls for the fragment and adds the program-only list and position that the carousel needs.
 */
package com.dravono.apps.feature.briledor.video

import android.view.ViewGroup
import adapters.ShimmerViewHolder
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model.list.Program
import app.model.list.ProgramListItem
import app.model.list.SectionHeader
import app.model.list.SimilarProgramsItem
import com.dravono.apps.core.ui.adapter.program.ProgramViewHolder
import com.dravono.apps.core.ui.base.recycler.header.Header
import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.feature.briledor.BrileDorLayoutRes
import sticky.header.HeaderViewHolder
import sticky.header.StickyHeaderAdapter

/** Adapter of the my videos recycler view. */
class MyVideosRecyclerAdapter(private val callbacks: AdapterCallbacks) :
    StickyHeaderAdapter<ProgramListItem, RecyclerView.ViewHolder>(), ProgramViewHolder.HolderCallbacks {

    /**
     * These view types must match the branches of onCreateViewHolder, because onBindViewHolder
     * casts the holder according to the item type.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Program -> VIEW_TYPE_VIDEO_ITEM
        is SimilarProgramsItem -> VIEW_TYPE_SIMILAR_PROGRAMS
        is SectionHeader -> VIEW_TYPE_HEADER
        else -> throw IllegalArgumentException(
            "Unknown My videos viewType at position $position"
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is Program -> (holder as ProgramViewHolder).run {
                bind(item, coloring)

                // No separator right below a header
                separatorView.isVisible = separatorView.isVisible && !isHeader(position - 1)
            }
            is SimilarProgramsItem -> (holder as ShimmerViewHolder).bind(coloring)
            is SectionHeader -> (holder as HeaderViewHolder).bind(item, coloring)
            else -> throw IllegalArgumentException(
                "Unknown My videos data type at position $position"
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_VIDEO_ITEM -> ProgramViewHolder.create(parent, this)
        VIEW_TYPE_SIMILAR_PROGRAMS -> ShimmerViewHolder(
            parent.inflateLayout(BrileDorLayoutRes.shimmerProgramItem)
        )
        VIEW_TYPE_HEADER -> HeaderViewHolder.create(parent)
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    override fun onProgramClicked(program: Program) {
        // Headers and placeholders are dropped, so the index counts programs only: for [header, A,
        // B, header, C], tapping C gives [A, B, C] and index 2.
        val allPrograms = items.filterIsInstance<Program>()
        val indexOfProgram = allPrograms.indexOf(program)
        // A program that, by equality, is no longer among the current items is ignored rather than
        // sent with index -1.
        if (indexOfProgram < 0) return
        callbacks.onProgramClicked(program, allPrograms, indexOfProgram)
    }

    override fun onProgramAttendClicked(program: Program) = callbacks.onProgramAttendClicked(program)

    private companion object {
        private const val VIEW_TYPE_VIDEO_ITEM = 0
        private const val VIEW_TYPE_SIMILAR_PROGRAMS = 1
        private const val VIEW_TYPE_HEADER = Integer.MAX_VALUE
    }

    /** Callbacks that should be implemented by [MyVideosFragment]. */
    interface AdapterCallbacks {
        fun onProgramAttendClicked(program: Program)
        fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int)
    }
}
