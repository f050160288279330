package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.toColorStateList
import app.resources2.ColorIds
import app.resources2.StyleableIds

/**
 * Shows a tint when its text fails the validator; nothing is checked unless validate() is called
 * or autovalidate is on.
 */
class ValidableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SwapEditText(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the color is looked up only the first time the input is shown as invalid.
     */
    private val invalidTint by lazy {
        context.getContextColor(ColorIds.invalid_tint).toColorStateList()
    }

    /**
     * If true, will check validity on each keystroke
     */
    var autovalidate: Boolean = false
    var validateEmptyInput: Boolean = false

    var validator: TextValidator? = null

    init {
        val array = context.theme.obtainStyledAttributes(attrs, StyleableIds.ValidableEditText, defStyleAttr, 0)
        try {
            autovalidate = array.getBoolean(StyleableIds.ValidableEditText_autovalidate, autovalidate)
            validateEmptyInput = array.getBoolean(StyleableIds.ValidableEditText_validateEmptyInput, validateEmptyInput)
        } finally {
            array.recycle()
        }

        // Runs after the attributes are read; no validator is set yet at this point, so this shows
        // the valid state.
        validate()
    }

    private fun setState(isValid: Boolean) {
        if (isValid) {
            // A null tint brings back the default background tint after an invalid one.
            backgroundTintList = null // reset to default color if it was previously changed to invalid color
        } else {
            backgroundTintList = invalidTint
        }
    }

    /**
     * Clear validation state, the valid color will be displayed (usually the default one)
     */
    fun clearValidation() {
        setState(true)
    }

    /**
     * Return true if there is no validator
     * or if the content is valid
     */
    fun isInputValid(): Boolean {
        // A null text is checked as empty.
        return validator?.isValid(text ?: "") ?: true
    }

    /**
     * Trigger validation
     */
    fun validate() {
        setState(isInputValid())
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Empty input is shown as valid unless validateEmptyInput is set, even without
        // autovalidate.
        if (text.isEmpty() && !validateEmptyInput) {
            clearValidation()
        } else if (autovalidate) {
            validate()
        }
    }

    /**
     * @see isInputValid
     */
    interface TextValidator {
        fun isValid(input: CharSequence): Boolean
    }
}
