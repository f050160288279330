/*
 * Binds one filter group as a titled panel whose inner list can be collapsed, showing the
 * comma-joined names of checked entries in place of the list while collapsed. The expanded flag
 * lives in the parent FilterRecyclerAdapter, keyed by filter id, so it survives rebinding. Clicks
 * on the title, the summary or the arrow flip it through toggleItem and setExpanded.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import adapters.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import app.filter.Filter
import app.di.core.AppColoring
import app.binding.RecyclerPanelBinding

open class FilterGroupViewHolder<F : Filter>(
    binding: RecyclerPanelBinding,
    private val parentAdapter: FilterRecyclerAdapter
) : BaseViewHolder<F>(binding.root) {

    private val titleText = binding.title
    val filterRecyclerView = binding.list
    private val separatorView = binding.includedLayout.root
    private val collapseButton = binding.closeButton
    private val selectedFiltersText = binding.message
    private val space = binding.space
    private val titlelessSpace = binding.view2

    private fun isExpanded(filterId: String): Boolean {
        return parentAdapter.isExpanded(filterId)
    }

    /**
     * Sets the arrow rotation (180 when expanded) and view visibility; with animate, the flag is
     * written to the adapter only when the 200 ms transition ends, while bind passes animate false
     * so the flag is stored at once.
     */
    private fun setExpanded(item: Filter, expanded: Boolean, animate: Boolean = true) {
        val rotation = if (expanded) 180f else 0f
        if (animate) {
            val transition = fun AutoTransition.() {
                duration = 200
                addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        parentAdapter.setExpanded(item.id, expanded)
                    }
                })
            }.let { transition ->
                AutoTransition().also(transition)
            }
            collapseButton.animate()
                .rotationX(rotation)

            // Must run before the visibility changes below so the transition captures the parent
            // list's old layout and animates to the new one.
            TransitionManager.beginDelayedTransition(itemView.parent as ViewGroup, transition)
        } else {
            collapseButton.rotationX = rotation
            parentAdapter.setExpanded(item.id, expanded)
        }

        val selectedItems = item.checkedItems.map { it.name }
        // For example, a collapsed group with Red and Blue checked shows "Red, Blue" and hides the
        // spacer; an expanded group, or one with nothing checked, shows the spacer instead.
        val shouldShowSelectedFilters = !expanded && selectedItems.isNotEmpty()

        itemView.isActivated = expanded
        filterRecyclerView.isVisible = expanded

        space.isVisible = shouldShowSelectedFilters.not()
        selectedFiltersText.isVisible = shouldShowSelectedFilters
        selectedFiltersText.text = selectedItems.joinToString()
    }

    private fun toggleItem(item: Filter) {
        val expanded = isExpanded(item.id).not()
        setExpanded(item, expanded)
    }

    override fun bind(item: F, coloring: AppColoring) {
        super.bind(item, coloring)
        // The first row has no separator above it.
        separatorView.isVisible = adapterPosition > 0

        titleText.text = item.title

        titlelessSpace.isVisible = item.displayTitle.not()
        collapseButton.isVisible = item.displayTitle

        // Groups without a title cannot collapse: the list stays shown and no summary appears.
        if (item.displayTitle) {
            setExpanded(item, isExpanded(item.id), animate = false)
        } else {
            filterRecyclerView.isVisible = true
            space.isVisible = true
            selectedFiltersText.isVisible = false
        }

        arrayOf(
            titleText,
            selectedFiltersText,
            collapseButton
        ).forEach {
            it.setOnClickListener {
                toggleItem(item)
            }
        }
    }
}
