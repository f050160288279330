/*
 * Wraps a CountryCodePicker and an EditText inflated from PhoneInputBinding. The picker validates
 * the number typed into the registered EditText. Validity reaches onValidityChanged from two
 * sources: the picker's listener and a debounced text listener. onValidityChanged tints the picker
 * layout's background when the number is invalid. The number getters return null while the field
 * is blank, so callers cannot tell an empty field from a missing number.
 */
package com.dravono.apps.core.ui.widget

import com.dravono.apps.core.ui.utils.applyColoringToEditText
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

import com.hbb20.CountryCodePicker
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList

import app.binding.PhoneInputBinding

import app.resources2.ColorIds
import app.resources2.StyleableIds

import app.di.core.AppColoring

/**
 * Wrapper of the view used to input a phone number.
 */
class PhoneNumberInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), CountryCodePicker.PhoneNumberValidityChangeListener {
    private val codePicker: CountryCodePicker
    private val phoneNumberInput: EditText
    /**
     * Resolved once at construction and reused for every invalid tint.
     */
    private val invalidTintList = context.getContextColor(ColorIds.invalidColor).toColorStateList()
    /**
     * Property initializers and init run in declaration order, so binding is inflated and attached
     * before init reads its views.
     */
    private val binding = PhoneInputBinding.inflate(getLayoutInflater(), this, true)

    init {
        codePicker = binding.ccp
        phoneNumberInput = binding.textInputLayoutPhone

        // Only the hint is read from the styled attributes, and the array is recycled right after.
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.PhoneNumberInputView, defStyleAttr, 0)
        phoneNumberInput.hint = typedArray.getString(StyleableIds.PhoneNumberInputViewHint)
        typedArray.recycle()

        // The EditText must be registered before validity is read, because the picker validates
        // that field's text.
        codePicker.registerCarrierNumberEditText(phoneNumberInput)
        codePicker.setPhoneNumberValidityChangeListener(this)
        // Sets the starting tint at once, without waiting for a validity change.
        onValidityChanged(codePicker.isValidFullNumber)

        // Re-checks with isNumberValid, which treats a blank field as valid, so clearing the field
        // removes the tint.
        phoneNumberInput.addDebouncedTextListener {
            onValidityChanged(isNumberValid())
        }
    }

    /**
     * Apply a coloring to this phone number input view
     * @param coloring to apply
     */
    fun applyColoring(coloring: AppColoring) {
        codePicker.setContentColor(coloring.textColor)
        phoneNumberInput.applyColoringToEditText(coloring)
        codePicker.setDialogSearchEditTextTintColor(coloring.secondaryColor)
        codePicker.setDialogTextColor(coloring.textColor)
        codePicker.setTypeFace(phoneNumberInput.typeface)
    }

    /**
     * Blank input counts as valid, e.g. "   " returns true even though the picker rejects it.
     */
    fun isNumberValid() = codePicker.isValidFullNumber || phoneNumberInput.text.isBlank()

    val hasNumberTypedIn: Boolean
        get() = !phoneNumberInput.text.isNullOrBlank()

    fun getFullNumberWithPlus() = if (hasNumberTypedIn) codePicker.fullNumberWithPlus else null

    fun getFullNumber(): String? = if (hasNumberTypedIn) codePicker.fullNumber else null

    fun getFormattedFullNumber(): String? = if (hasNumberTypedIn) codePicker.formattedFullNumber else null

    /**
     * A null number is passed on as an empty string.
     */
    fun setFullNumber(number: String?) {
        codePicker.setFullNumber(number ?: "")
    }

    override fun onValidityChanged(isValidNumber: Boolean) {
        // Show error if the text field is not empty and number is invalid
        binding.layoutPicker.backgroundTintList =
            when {
                // An empty field is never tinted, whatever the picker reports.
                !isValidNumber && phoneNumberInput.text.isNotEmpty() -> invalidTintList
                else -> null
            }
    }
}
