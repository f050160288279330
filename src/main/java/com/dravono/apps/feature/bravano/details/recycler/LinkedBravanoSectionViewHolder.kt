/*
 * Shows a section of linked bravano items in a nested vertical list, handing row rendering to a
 * BravanoListRecyclerAdapter that shares this holder's callbacks. The two construction flags stay
 * fixed for the holder's life. On each bind they are combined with the bound section to decide
 * whether the see-more button and the header show, and a see-more click goes to
 * onSeeMoreLinkedBravanoClicked.
 */
package com.dravono.apps.feature.bravano.details.recycler

import com.dravono.apps.core.ui.utils.inflateLayout
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.BaseViewHolder
import app.bravano.binding.BravanoLinearBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.adapter.exhibitor.BravanoListRecyclerAdapter
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.ButtonUnderlined
import com.dravono.apps.feature.bravano.BravanoLayouts
import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection

/**
 * Instances are built only through create, which inflates the linked bravano layout and binds
 * it.
 */
class LinkedBravanoSectionViewHolder private constructor(
    binding: BravanoLinearBinding,
    private val callbacks: Callbacks,
    private val displaySeeMore: Boolean,
    private val displayHeader: Boolean
) : BaseViewHolder<LinkedBravanoSection>(binding.root) {

    private val listAdapter = BravanoListRecyclerAdapter(callbacks)
    private val recyclerView: RecyclerView = binding.exhibitorList
    private val seeMoreButton: ButtonUnderlined = binding.showMoreButton
    private val headerView: TextView = binding.titleView

    init {
        recyclerView.adapter = listAdapter
        // A LinearLayoutManager given only a context lays items out vertically.
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        // Registered once at construction; the click carries no item, so it does not depend on
        // which section is bound.
        seeMoreButton.setOnClickListener { dispatchSeeMoreClick(it) }
    }

    private fun dispatchSeeMoreClick(view: View) {
        callbacks.onSeeMoreLinkedBravanoClicked()
    }

    override fun bind(item: LinkedBravanoSection, coloring: AppColoring) {
        super.bind(item, coloring)
        listAdapter.coloring = coloring
        listAdapter.setItems(item.bravano)
        // Both flags must be true. A section with shouldDisplaySeeMore true, in a holder created
        // with displaySeeMore false, hides the button.
        seeMoreButton.visibility = if (item.shouldDisplaySeeMore && displaySeeMore) View.VISIBLE else View.GONE
        // This depends only on the construction flag, which create defaults to false.
        headerView.visibility = if (displayHeader) View.VISIBLE else View.GONE
    }

    /**
     * Extends the list adapter's callbacks because the same object is passed to
     * BravanoListRecyclerAdapter.
     */
    interface Callbacks : BravanoListRecyclerAdapter.Callbacks {
        fun onSeeMoreLinkedBravanoClicked()
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks, displaySeeMore: Boolean = true, displayHeader: Boolean = false): LinkedBravanoSectionViewHolder {
            val binding = BravanoLinearBinding.bind(
                parent.inflateLayout(BravanoLayouts.LINKED_BRAVANO)
            )
            return LinkedBravanoSectionViewHolder(binding, callbacks, displaySeeMore, displayHeader)
        }
    }
}
