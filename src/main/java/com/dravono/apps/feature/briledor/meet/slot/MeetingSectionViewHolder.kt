/*
 * Shows one meeting card as a titled section whose slots are laid out in a three-column grid, with
 * an optional button to request more slots. The holder builds its slot adapter, grid layout and
 * spacing once in init, and each bind pushes the card's items into that same adapter and recolours
 * the empty view and button. Slot taps and button taps both leave through MeetingCardCallbacks.
 * The adapter's isSlotItem check decides both span sizes and which cells get spacing, so headers
 * and slots are laid out differently.
 */
package com.dravono.apps.feature.briledor.meet.slot

import com.dravono.apps.core.ui.utils.applyColor
import adapters.BaseViewHolder
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.GridSpacingDecoration
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.meet.MeetingCard
import app.di.core.AppColoring
import app.briledor.ui.VisitListBinding

class MeetingSectionViewHolder(
    private val binding: VisitListBinding,
    private val appColoringProvider: ColoringStorage,
    private val cardCallbacks: MeetingCardCallbacks
) : BaseViewHolder<MeetingCard>(binding.root) {

    /**
     * The adapter lives as long as this holder, so binding another card replaces its items instead
     * of building a new adapter, and slot taps go straight to the callbacks.
     */
    private val slotAdapter: MeetingSlotAdapter = MeetingSlotAdapter(appColoringProvider, cardCallbacks::onSlotSelected)
    private val layoutManager = GridLayoutManager(getViewHolderContext(), GRID_COLUMNS)

    init {
        with(binding) {
            recyclerView.adapter = slotAdapter
            recyclerView.layoutManager = layoutManager

            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Spacing is applied only to slot cells, using the same isSlotItem check as the span
            // lookup, so full-width header rows get no grid gaps.
            val spacing =
                recyclerView.context.resources.getDimensionPixelSize(R.dimen.slot_spacing)
            recyclerView.addItemDecoration(GridSpacingDecoration(spacing, false) {
                slotAdapter.isSlotItem(it)
            })

            // Slots take a single column, every other row spans the whole grid
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (slotAdapter.isSlotItem(position)) {
                        1
                    } else {
                        // With three columns, a header returns 3 and fills a whole row, while
                        // three slots in a row share one.
                        layoutManager.spanCount
                    }
                }
            }
        }
    }

    override fun bind(item: MeetingCard, coloring: AppColoring) {
        super.bind(item, coloring)
        with(binding) {
            titleView.text = getViewHolderContext().getString(R.string.meetings_with, item.name)
            slotAdapter.setItems(item.items)

            // Colours come from the provider's current coloring at bind time, not from the
            // coloring argument passed to bind.
            emptyView.setTextColor(appColoringProvider.currentColoring.secondaryColor)
            actionButton.applyColor(appColoringProvider.currentColoring.secondaryColor)
            actionButton.isVisible = item.seeMoreSlots
            actionButton.setOnClickListener {
                cardCallbacks.onSeeMoreSlots()
            }
        }
    }

    private companion object {
        private const val GRID_COLUMNS = 3
    }

    interface MeetingCardCallbacks {
        fun onSeeMoreSlots()
        fun onSlotSelected(slotId: String)
    }
}
