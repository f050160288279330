/*
 * Binds a ProgramCard into a section made of a header, a nested list of programs and a see-more
 * button. create inflates the layout, and init sets up the nested RecyclerView once. Each bind
 * builds a fresh ProgramListRecyclerAdapter and fills it with the card's programs, format and
 * coloring. Its callbacks go back out through Callbacks, with the card's type added as the section
 * for program clicks.
 */
package com.dravono.apps.core.ui.adapter.program

import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.applyColor
import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import binding.ProgramSectionBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextResourceOrHide
import com.dravono.apps.core.ui.widget.ButtonUnderlined
import app.date.format.DateFormatPattern
import app.resources2.StringIds
import app.model.list.Program
import app.model.list.ProgramCard
import app.model.list.RelatedType

class ProgramSectionViewHolder private constructor(
    binding: ProgramSectionBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<ProgramCard>(binding.root) {

    /**
     * The two scroll methods have empty default bodies, so an implementer overrides them only if
     * it reacts to nested scrolling.
     */
    interface Callbacks {
        fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int, section: RelatedType?)
        fun onProgramAttendClicked(program: Program)
        fun onHorizontalScrollStarted() {}
        fun onHorizontalScrollFinished() {}
        fun onSeeMoreProgramClicked(item: ProgramCard)
    }

    private val recyclerView: RecyclerView = binding.recyclerView
    private val header: TextView = binding.header
    private val seeMoreButton: ButtonUnderlined = binding.seeMoreButton

    init {
        // Set once, because the layout manager stays across rebinds and only the adapter is
        // replaced. Change animations are turned off only when the animator is a
        // SimpleItemAnimator; any other animator is left as it is.
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
    }

    override fun bind(
        item: ProgramCard,
        coloring: AppColoring
    ) {
        super.bind(item, coloring)

        header.setTextResourceOrHide(item.header)

        // A new adapter on every bind means no programs from a card this holder showed before can
        // remain. Programs in a section always use the DATE_FULL_YEAR pattern.
        val adapter = ProgramListRecyclerAdapter(createAdapterCallbacks(item.type), DateFormatPattern.DATE_FULL_YEAR)
        recyclerView.adapter = adapter
        adapter.setItems(item.program)
        adapter.setFormat(item.programFormat)
        adapter.coloring = coloring
        // The button shows only when hasMore is true. Its label is the localized see-more string
        // followed by totalCount, formatted by formatNumber, in parentheses.
        seeMoreButton.visibility = if (item.hasMore) View.VISIBLE else View.GONE
        seeMoreButton.applyColor(coloring.secondaryColor)
        val seeMore = getViewHolderContext().getString(StringIds.seeMore)
        val count = item.totalCount.formatNumber(getViewHolderContext())
        seeMoreButton.text = "$seeMore ($count)"
        // The listener is replaced on each bind and captures the current item, so a recycled
        // holder reports the card it now shows.
        seeMoreButton.setOnClickListener { callbacks.onSeeMoreProgramClicked(item) }
    }

    /**
     * Turns the adapter's three-argument click into the four-argument Callbacks call by capturing
     * section. Attend and scroll events are passed through unchanged.
     */
    private fun createAdapterCallbacks(section: RelatedType?): ProgramListRecyclerAdapter.AdapterCallbacks {
        return object : ProgramListRecyclerAdapter.AdapterCallbacks {
            override fun onProgramAttendClicked(program: Program) = callbacks.onProgramAttendClicked(program)
            override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int) =
                callbacks.onProgramClicked(program, allProgram, index, section)

            override fun onHorizontalScrollStarted() = callbacks.onHorizontalScrollStarted()
            override fun onHorizontalScrollFinished() = callbacks.onHorizontalScrollFinished()
        }
    }

    companion object {
        /**
         * attachToParent is false because the RecyclerView attaches holder views itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): ProgramSectionViewHolder {
            val inflater = parent.getLayoutInflater()
            return ProgramSectionViewHolder(ProgramSectionBinding.inflate(inflater, parent, false), callbacks)
        }
    }

}
