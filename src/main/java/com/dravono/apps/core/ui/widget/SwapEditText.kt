package com.dravono.apps.core.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText

import app.resources2.StyleableIds

/**
 * An Edit Text that allows to set a prefix that remains not editable
 */
open class SwapEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * While prefix is null, all the prefix handling below does nothing.
     */
    private var prefix: String? = null
    /**
     * Falls back to the default text color when the attribute is absent.
     */
    @ColorInt var prefixColor: Int = 0

    init {
        context.theme.obtainStyledAttributes(attrs, StyleableIds.SwapEditText, defStyleAttr, 0).apply {
            try {
                prefix = getString(StyleableIds.SwapEditTextPrefix)
                prefixColor = getColor(StyleableIds.SwapEditTextPrefixColor, textColors.defaultColor)
            } finally {
                recycle()
            }
        }

        // Apply the prefix once the pending messages of the main looper have run
        Handler(Looper.getMainLooper()).post {
            applyPrefixDeferred(this)
        }
    }

    /**
     * By the time this runs, the attributes have been read, so text set during construction gets
     * the prefix as well.
     */
    private fun applyPrefixDeferred(editText: SwapEditText) {
        editText.setPrefix(editText.text ?: "")
    }

    /**
     * Prepend prefix if not already present
     */
    private fun setPrefix(stringValue: CharSequence = "") {
        prefix ?: return
        // This uses contains, not startsWith, so the prefix found anywhere in the text counts as
        // present and is not added again.
        if (stringValue.contains(prefix!!)) {
            return
        }

        // For example, with prefix "+33" and text "6", this gives "+336" with the span covering
        // 0..3. Because the span is inclusive at its start, text inserted before the prefix takes
        // the prefix color.
        SpannableStringBuilder("$prefix$stringValue").let { spannable ->
            // Tint prefix
            spannable.setSpan(
                ForegroundColorSpan(prefixColor),
                0,
                prefix!!.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The overridden setText calls setPrefix again, which returns at once because the
            // prefix is now present.
            setText(spannable)
            // Keep cursor after prefix
            Selection.setSelection(text, spannable.length)
        }
    }

    /**
     * Get text without prefix.
     * If text is only prefix, returns empty string.
     */
    fun getTextWithoutPrefix(): CharSequence? = text?.removePrefix(prefix ?: "")

    /**
     * Get text with prefix, unless it is only prefix, in this case returns null.
     */
    fun getTextSkippingPrefixOnly(ignoreOnlyPrefix: Boolean): String? {
        val value = text?.toString()
        // Only an exact match returns null. Prefix plus any other character is returned as is.
        if (ignoreOnlyPrefix && value == prefix) {
            return null
        }
        return value
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // setPrefix() with its empty default resets the field to the prefix alone, so any text
        // left after a partial deletion of the prefix is dropped.
        if (prefix != null && !text.contains(prefix!!)) {
            setPrefix()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        setPrefix(text ?: "")
    }
}
