/*
 * Shows a multi-select poll form as a list item. bind fills the shared form header through
 * PollFormBinder, then lays out one check box per option in a LinearLayout, reusing existing
 * children by index. Each check change works out again whether any box is checked and shows or
 * hides the submit button. Tapping submit reads the checked state back from the views by index and
 * passes a copied form to the onSubmit callback given to create. Child index must match item
 * index, which bind keeps by clearing the group when it holds more children than items.
 */
package app.chat.choice

import adapters.BaseViewHolder
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import app.di.core.AppColoring
import chat.binding.LinearContainerBinding
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatLayoutIds
import poll.form.Checkable as CheckableItem
import poll.form.MultiSelectForm

internal class CheckboxGroupHolder private constructor(
    private val formViews: PollFormViews,
    binding: LinearContainerBinding,
    private val onSubmit: (MultiSelectForm) -> Unit,
) : BaseViewHolder<MultiSelectForm>(formViews.root) {

    /**
     * Read once when the holder is built and used as the unchecked background tint of every box.
     */
    private val uncheckedColor = getViewHolderContext().getContextColor(ChatColors.optionUncheckedBackground)
    private val group: LinearLayout = binding.container
    private val submitButton: Button = formViews.submitButton
    private val pollForm = PollFormBinder()

    /**
     * Items are bound in index order, so a newly inflated box is appended at exactly this
     * position.
     */
    private fun bindCheckBox(item: CheckableItem, position: Int, coloring: AppColoring) {
        // Existing check boxes are reused, new ones are inflated and added below
        val checkBox = group.getChildAt(position) as? CheckBox
            ?: group.inflateLayout(ChatLayoutIds.checkBoxOption) as CheckBox
        checkBox.text = item.title

        // Order: checked and pressed, checked, pressed, unchecked
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(-android.R.attr.state_checked),
        )
        // The form's secondary color is the accent for checked and pressed states.
        val primaryColor = coloring.secondaryColor
        val uiColor = getViewHolderContext().getContextColor(ChatColors.optionBackground)

        // A state list uses the first row that matches, so the checked-and-pressed row must come
        // before the plain checked row. A ratio of 0.84 mixes in 16% of the accent and 0.94 only
        // 6%.
        checkBox.backgroundTintList = ColorStateList(colorStates, intArrayOf(
            ColorUtils.blendARGB(primaryColor, uiColor, 0.84f),
            ColorUtils.blendARGB(primaryColor, uiColor, 0.84f),
            ColorUtils.blendARGB(primaryColor, uiColor, 0.94f),
            uncheckedColor,
        ))

        checkBox.buttonTintList = ColorStateList(colorStates, intArrayOf(
            primaryColor,
            primaryColor,
            checkBox.currentTextColor,
            checkBox.currentTextColor,
        ))

        checkBox.isChecked = item.isChecked
        checkBox.setOnCheckedChangeListener { buttonView, isChecked -> onCheckChanged(buttonView, isChecked) }

        // A box with no parent was just inflated and is added here; a reused box keeps its place
        // in the group.
        if (checkBox.parent == null) {
            group.addView(checkBox)
        }
    }

    private fun onCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateSubmitVisibility(true)
    }

    /**
     * Shows the button only while at least one box is checked. The early return skips both the
     * transition and the visibility change when nothing would differ. The transition runs only for
     * user changes, not during bind.
     */
    private fun updateSubmitVisibility(isFromUser: Boolean) {
        val isAtLeastOneSelected = (0 until group.childCount).any { index ->
            (group.getChildAt(index) as? CheckBox)?.isChecked == true
        }
        if (submitButton.isVisible == isAtLeastOneSelected) {
            return
        }

        (itemView.parent as? ViewGroup)?.apply {
            if (isFromUser) TransitionManager.beginDelayedTransition(this)
        }

        submitButton.isVisible = isAtLeastOneSelected
    }

    private fun onSubmitClick(item: MultiSelectForm, view: View) {
        submitChecked(item)
    }

    /**
     * Reads the checked state from the views, not from the bound item, so it reflects the user's
     * choices. If no box is checked, onSubmit is not called.
     */
    private fun submitChecked(item: MultiSelectForm) {
        val indices = (0 until group.childCount).filter { index ->
            (group.getChildAt(index) as? CheckBox)?.isChecked == true
        }
        // Checked boxes at 0 and 2 give indices [0, 2], so items 0 and 2 are copied with checked =
        // true. Other items are copied with checked = false.
        val items = item.items.mapIndexed { index, checkableItem ->
            checkableItem.copy(isChecked = indices.contains(index))
        }
        if (items.any { it.isChecked }) {
            onSubmit(item.copy(items = items))
        }
    }

    override fun bind(item: MultiSelectForm, coloring: AppColoring) {
        super.bind(item, coloring)
        pollForm.bind(formViews, item, coloring, dateFormatter, getCurrentDateTime(), layoutPosition)
        // Extra children are the only case that clears the group. For example, 5 leftover boxes
        // and 3 items removes all 5 and inflates 3. With 2 boxes and 3 items, 2 boxes are reused
        // and 1 is added.
        if (group.childCount > item.items.size) {
            group.removeAllViews()
        }
        item.items.forEachIndexed { index, checkableItem -> bindCheckBox(checkableItem, index, coloring) }
        // False, so binding a recycled row changes the button without an animated transition.
        updateSubmitVisibility(false)
        // Replaced on each bind so the click submits the form that is bound now.
        submitButton.setOnClickListener { view -> onSubmitClick(item, view) }
    }

    companion object Factory {
        fun create(parent: ViewGroup, onSubmitForm: (MultiSelectForm) -> Unit): CheckboxGroupHolder {
            val formViews = PollFormViewsInflater.inflate(parent)
            // The option container is inflated into formViews.container and attached to it.
            val binding = LinearContainerBinding.inflate(parent.getLayoutInflater(), formViews.container, true)
            return CheckboxGroupHolder(formViews, binding, onSubmitForm)
        }
    }
}
