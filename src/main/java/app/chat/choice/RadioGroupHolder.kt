/*
 * Shows a single-select poll form as a list item that submits as soon as an option is chosen. bind
 * fills the shared header through PollFormBinder, then rebuilds the RadioGroup from scratch. It
 * detaches the listener, removes all buttons, inflates one button per item with its index as view
 * id, clears the check and only then attaches a new listener. On a check change, the id is used as
 * the item index, and a copy of the form with that item checked goes to the callback given to
 * create.
 */
package app.chat.choice

import adapters.BaseViewHolder
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.ColorUtils
import app.di.core.AppColoring
import chat.binding.RadioGroupBinding
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.inflateLayout
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatLayoutIds
import poll.form.Checkable as CheckableItem
import poll.form.SingleSelectForm

internal class RadioGroupHolder private constructor(
    private val formViews: PollFormViews,
    binding: RadioGroupBinding,
    private val onSubmit: (SingleSelectForm) -> Unit,
) : BaseViewHolder<SingleSelectForm>(formViews.root) {

    private val uncheckedColor = getViewHolderContext().getContextColor(ChatColors.optionUncheckedBackground)
    private val radioGroup: RadioGroup = binding.options
    private val pollForm = PollFormBinder()

    /**
     * A new button is inflated on every call. bind removes the old ones first, so each position
     * appears only once.
     */
    private fun addRadioButton(item: CheckableItem, position: Int, coloring: AppColoring) {
        val radioButton = radioGroup.inflateLayout(ChatLayoutIds.radioButtonOption) as RadioButton
        radioButton.text = item.title
        // The position doubles as the id reported to the checked change listener
        radioButton.id = position

        // Order: checked and pressed, checked, pressed, any other state
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(),
        )
        val primaryColor = coloring.secondaryColor
        val uiColor = getViewHolderContext().getContextColor(ChatColors.optionBackground)

        radioButton.backgroundTintList = ColorStateList(colorStates, intArrayOf(
            ColorUtils.blendARGB(primaryColor, uiColor, 0.84f),
            ColorUtils.blendARGB(primaryColor, uiColor, 0.84f),
            ColorUtils.blendARGB(coloring.secondaryColor, getViewHolderContext().getContextColor(ChatColors.optionBackground), 0.94f),
            uncheckedColor,
        ))

        // Unlike the check box, a pressed but unchecked button also takes the accent; only the
        // fallback row uses the text color.
        radioButton.buttonTintList = ColorStateList(colorStates, intArrayOf(
            coloring.secondaryColor,
            coloring.secondaryColor,
            coloring.secondaryColor,
            radioButton.currentTextColor,
        ))

        radioGroup.addView(radioButton)
    }

    private fun onRadioChecked(item: SingleSelectForm, group: RadioGroup, checkedId: Int) {
        selectOption(item, checkedId)
    }

    /**
     * Only the item at position is marked checked; the others keep their flags. For example,
     * position 1 of three items copies item 1 with isChecked true and leaves items 0 and 2
     * unchanged. An id outside the range marks nothing, but the form is still sent.
     */
    private fun selectOption(item: SingleSelectForm, position: Int) {
        val options = item.items.mapIndexed { index, checkableItem ->
            if (index == position) checkableItem.copy(isChecked = true) else checkableItem
        }
        onSubmit(item.copy(items = options))
    }

    override fun bind(item: SingleSelectForm, coloring: AppColoring) {
        super.bind(item, coloring)
        pollForm.bind(formViews, item, coloring, dateFormatter, getCurrentDateTime(), layoutPosition)

        // The listener is removed first so that removing views and clearing the check during the
        // rebuild cannot trigger onSubmit.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.removeAllViews()
        item.items.forEachIndexed { index, checkableItem -> addRadioButton(checkableItem, index, coloring) }
        // Done before the new listener is attached, so a fresh bind always starts with nothing
        // selected and sends nothing.
        radioGroup.clearCheck()
        radioGroup.setOnCheckedChangeListener { group, checkedId -> onRadioChecked(item, group, checkedId) }
    }

    companion object Factory {
        fun create(parent: ViewGroup, onSubmitForm: (SingleSelectForm) -> Unit): RadioGroupHolder {
            val formViews = PollFormViewsInflater.inflate(parent)
            val binding = RadioGroupBinding.inflate(parent.getLayoutInflater(), formViews.container, true)
            return RadioGroupHolder(formViews, binding, onSubmitForm)
        }
    }
}
