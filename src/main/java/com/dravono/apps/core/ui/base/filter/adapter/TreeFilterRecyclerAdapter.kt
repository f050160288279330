/*
 * Shows tree filter entries as indented checkbox rows, each deriving its indentation, arrow
 * direction, checkbox look and title style from a TreeFilterItem. The adapter holds no tree logic:
 * checks and expand clicks go out through Callbacks. Rows change only when a new item is bound,
 * diffed by id and by the displayed fields.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import adapters.BaseListAdapter
import adapters.BaseViewHolder
import android.graphics.Typeface
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.setTextStyle
import app.resources2.ColorIds
import app.resources2.StyleIds
import app.filter.ExpandState
import app.di.core.AppColoring
import app.binding.CheckBoxRowBinding

class TreeFilterRecyclerAdapter(private val callbacks: Callbacks) :
    BaseListAdapter<TreeFilterItem, TreeFilterRecyclerAdapter.TreeItemViewHolder>() {

    interface Callbacks {
        fun onChecked(item: TreeFilterItem, isChecked: Boolean)
        fun onExpandButtonClicked(item: TreeFilterItem)
    }

    companion object {}

    inner class TreeItemViewHolder(binding: CheckBoxRowBinding) : BaseViewHolder<TreeFilterItem>(binding.root) {

        private val checkbox = binding.checkBox
        private val descriptionText = binding.titleSubtitle
        private val titleText = binding.title
        private val collapseButton = binding.closeButton
        /**
         * Read once per holder so expandable titles can return to the default color after the row
         * showed a non-expandable item.
         */
        private val defaultTextColor = getViewHolderContext().getContextColor(ColorIds.DEFAULT_TEXT)

        /**
         * Kept so a rebind can drop a listener still pending from the previous item before that
         * item's level is applied.
         */
        private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

        // Indentation depends on the item width, so it is applied once the view has been laid out
        private fun scheduleIndentation(level: Int): ViewTreeObserver.OnGlobalLayoutListener {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    applyIndentation(level)
                    // Removes itself after the first layout, so the padding is set once per bind
                    // rather than on every layout pass.
                    itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            itemView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            return listener
        }

        private fun removeLayoutListener() {
            globalLayoutListener?.let {
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(it)
                globalLayoutListener = null
            }
        }

        private fun applyIndentation(itemLevel: Int) {
            // Indentation is 16 dp per level above 1, capped at half the row width: level 1 gives
            // 0, and level 3 gives the pixels of 32 dp but never more than 100 px on a 200 px row.
            var xOffset = (itemView.width / 2)

            var indentation = (itemLevel - 1) * getViewHolderContext().dpToPx(16.0f)
            indentation = Math.min(indentation, xOffset)

            itemView.setPaddingRelative(
                indentation, itemView.paddingTop, itemView.paddingEnd, itemView.paddingBottom
            )
        }

        override fun bind(item: TreeFilterItem, coloring: AppColoring) {
            super.bind(item, coloring)

            // The arrow is flipped with rotationX, 180 for expanded and 0 otherwise;
            // toggleExpansion reads this value to pick the direction.
            collapseButton.rotationX = if (item.expandedState == ExpandState.EXPANDED) 180f else 0f

            removeLayoutListener()
            globalLayoutListener = scheduleIndentation(item.level)

            titleText.text = item.name

            // Clears the old listener first so that setting isChecked for the new item does not
            // report a change through callbacks.onChecked.
            checkbox.setOnCheckedChangeListener(null)
            // Partly checked items show a checked box marked as activated; only UNCHECKED leaves
            // the box clear.
            checkbox.isChecked = item.state != CheckState.UNCHECKED
            checkbox.isActivated = item.state == CheckState.INDETERMINATE
            checkbox.applyColoring(coloring)

            checkbox.setOnCheckedChangeListener { _, checked ->
                checkbox.applyColoring(coloring)
                callbacks.onChecked(item, checked)
            }

            collapseButton.isVisible = item.expandedState != ExpandState.NOT_EXPANDABLE
            collapseButton.setOnClickListener {
                toggleExpansion(item)
            }

            descriptionText.setTextOrHide(item.description)

            arrayOf(titleText, descriptionText).forEach {
                it.setOnClickListener {
                    // On leaf rows the text toggles the checkbox, which reports through the
                    // listener above; on expandable rows it expands like the arrow.
                    if (item.expandedState == ExpandState.NOT_EXPANDABLE) {
                        checkbox.toggle()
                    } else {
                        toggleExpansion(item)
                    }
                }
            }

            if (item.expandedState == ExpandState.NOT_EXPANDABLE) {
                titleText.setTextAppearance(StyleIds.NOT_EXPANDABLE)
                titleText.setTextColor(getViewHolderContext().getContextColor(ColorIds.NOT_EXPANDABLE_TEXT))
                titleText.letterSpacing = 0.0f
            } else {
                titleText.setTextAppearance(StyleIds.EXPANDABLE)
                titleText.setTextColor(defaultTextColor)
                titleText.letterSpacing = 0.025f
            }

            // Bold marks only checked or partly checked leaf entries.
            titleText.setTextStyle(
                when {
                    item.state != CheckState.UNCHECKED
                            && item.expandedState == ExpandState.NOT_EXPANDABLE -> Typeface.BOLD

                    else -> Typeface.NORMAL
                }
            )
        }

        private fun toggleExpansion(item: TreeFilterItem) {
            // Animates the arrow at once from its current angle; the next bind resets the angle
            // from expandedState.
            collapseButton.animate()
                .setDuration(200)
                .rotationX(if (collapseButton.rotationX == 0.0f) 180f else 0f)
            callbacks.onExpandButtonClicked(item)
        }
    }

    override fun isSameItem(oldItem: TreeFilterItem, newItem: TreeFilterItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only these fields trigger a rebind; other changes to an item with the same id leave the row
     * as drawn.
     */
    override fun isSameContent(oldItem: TreeFilterItem, newItem: TreeFilterItem): Boolean {
        return newItem.name == oldItem.name
                && newItem.description == oldItem.description
                && newItem.state == oldItem.state
                && newItem.level == oldItem.level
                && newItem.expandedState == oldItem.expandedState
    }

    override fun onBindViewHolder(holder: TreeItemViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeItemViewHolder {
        return TreeItemViewHolder(CheckBoxRowBinding.inflate(parent.getLayoutInflater(), parent, false))
    }
}
