/*
 * Shows a section of exhibitor items as a header, a nested list and a "see all" button. The
 * factory inflates the binding, and the init block wires one BravanoListRecyclerAdapter into both
 * the recycler view and BravanoLayoutManager. Each bind call then refreshes the title, items,
 * button and coloring from an ExhibitorSection. Clicks reach the host through Callbacks, which
 * adds the see-more click to the adapter's own callbacks.
 */
package com.dravono.apps.core.ui.adapter.vh

import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.applyColor
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import binding.ExhibitorSectionBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.adapter.exhibitor.BravanoLayoutManager
import com.dravono.apps.core.ui.adapter.exhibitor.BravanoListRecyclerAdapter
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextOrHide
import app.resources2.StringIds
import exhibitor2.Exhibitor
import adapters.BaseViewHolder
import sections.ExhibitorSection

class ExhibitorListSectionViewHolder private constructor(
    private val binding: ExhibitorSectionBinding,
    private val callbacks: Callbacks,
    isBorderlessGrid: Boolean
) : BaseViewHolder<ExhibitorSection>(binding.root) {

    /**
     * This adapter is created once per view holder and reused on every bind; bind only replaces
     * its items and coloring.
     */
    private val bravanoAdapter = BravanoListRecyclerAdapter(callbacks, isBorderlessGrid)

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            isBorderlessGrid: Boolean = false,
        ) = ExhibitorListSectionViewHolder(
            ExhibitorSectionBinding.inflate(parent.getLayoutInflater(), parent, false),
            callbacks,
            isBorderlessGrid
        )
    }

    init {
        // The cast throws if the item animator is not a SimpleItemAnimator. Change animations are
        // turned off so that updated items are redrawn without a change animation.
        with(binding.recyclerView) {
            // The layout manager and the recycler view share the single bravanoAdapter created
            // above.
            layoutManager = BravanoLayoutManager(getViewHolderContext(), bravanoAdapter)
            adapter = bravanoAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    interface Callbacks : BravanoListRecyclerAdapter.Callbacks {
        fun onSeeMoreBravanoClicked(section: ExhibitorSection)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: ExhibitorSection, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.header.setTextOrHide(item.title)
        bravanoAdapter.setItems(item.bravano)
        binding.seeAllButton.run {
            // Only Exhibitor entries are counted against totalCount, so other item types in the
            // list are ignored. For example, totalCount 12 with 8 bravano shown makes the
            // button visible.
            visibility = if (item.totalCount > item.bravano.filterIsInstance<Exhibitor>().size) View.VISIBLE else View.GONE
            // The label is the search_filter_selector string followed by totalCount, formatted by
            // formatNumber, in parentheses.
            setText("${getViewHolderContext().getString(StringIds.search_filter_selector)} (${item.totalCount.formatNumber(getViewHolderContext())})")
            // The listener captures this item, so each rebind replaces it with the current
            // section.
            setOnClickListener { callbacks.onSeeMoreBravanoClicked(item) }
        }
        // Coloring reaches the adapter after setItems, and the button tint comes from
        // secondaryColor.
        bravanoAdapter.coloring = coloring
        binding.seeAllButton.applyColor(coloring.secondaryColor)
    }
}
