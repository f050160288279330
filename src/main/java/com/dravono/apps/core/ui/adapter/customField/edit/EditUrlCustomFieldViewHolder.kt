package com.dravono.apps.core.ui.adapter.customField.edit

import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.common.ensureHttps
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import databinding.ItemEditUrlCustomFieldBinding
import app.di.core.AppColoring
import app.form.field.UrlCustomField
import app.resources2.ColorIds

@StabilityInferred(parameters = 0)
class EditUrlCustomFieldViewHolder private constructor(
    private val binding: ItemEditUrlCustomFieldBinding,
    callbacks: Callbacks
) : EditCustomFieldViewHolder<UrlCustomField>(
    CustomFieldViewRefs(binding.inputLabel, binding.disabledInfoButton, binding.root),
    callbacks
) {

    init {
        // This listener validates the text after ensureHttps, while submitUrl validates the raw
        // text, so the two checks can receive different strings.
        binding.editText.addDebouncedTextListener {
            validateUrl(getUrl())
        }

        binding.editText.addDebouncedTextListener(250L) {
            onTextChanged(it)
        }

        binding.editText.setOnFocusChangeListener(::onFocusChanged)
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        // The prefix is added only to an empty field, so text already typed is never overwritten.
        if (hasFocus && binding.editText.text.isEmpty()) {
            binding.editText.setText("https://")
        }
    }

    private fun onTextChanged(s: CharSequence) {
        submitUrl(s)
    }

    private fun getUrl(): String {
        return binding.editText.text.toString().ensureHttps()
    }

    private fun submitUrl(url: CharSequence) {
        val urlString = url.toString()
        // Non-empty text that doesn't match is not saved; empty text passes and is stored as null
        // through nullIfEmpty.
        if (!validateUrl(urlString)) return
        val normalizedUrl = urlString.nullIfEmpty()
        callbacks.onCustomFieldEdited(
            item.copy(url = normalizedUrl)
        )
    }

    private fun validateUrl(url: String): Boolean {
        val isValid = Patterns.WEB_URL.matcher(url).matches()
        // Empty text never counts as an error: for "", isValid is false but hasError is also
        // false, so the method returns true and clears the tint.
        val hasError = !isValid && url.isNotEmpty()

        if (hasError) {
            val errorColor = getViewHolderContext().getContextColor(ColorIds.error)
            binding.editText.backgroundTintList = errorColor.toColorStateList()
        } else {
            // A null tint list drops the error tint set above.
            binding.editText.backgroundTintList = null
        }
        return !hasError
    }

    private val editText: EditText
        get() = binding.editText

    override fun bind(item: UrlCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        editText.hint = item.hint
        editText.setText(item.url)
        editText.isEnabled = item.isEditable
        // Recomputes the tint for the newly bound url, so a recycled view does not keep the
        // previous item's error color.
        validateUrl(getUrl())
    }

    companion object {
        /**
         * Inflates without attaching to parent, since the RecyclerView attaches the item view
         * itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): EditUrlCustomFieldViewHolder {
            return EditUrlCustomFieldViewHolder(
                ItemEditUrlCustomFieldBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
        }
    }

    /**
     * Extends the base callbacks with onOpenUrl, which takes the url as a String.
     */
    interface Callbacks : EditCustomFieldViewHolder.Callbacks {
        fun onOpenUrl(url: String)
    }
}
