/*
 * Caps an EditText's input length as InputFilter.LengthFilter does and, when an edit was cut
 * short, tints the field's background and the given TextViews with an alert color. Each filter
 * call records whether the input was truncated and re-tints. Losing focus restores the background
 * tint and text colors captured at construction.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.utils.toColorStateList

class CustomFieldLengthFilter(
    max: Int,
    @ColorInt private val exceededColor: Int,
    private val editText: EditText,
    private vararg val textViews: TextView,
) : InputFilter.LengthFilter(max) {

    fun interface OnTintCallback {
        fun onTintPerformed(didTint: Boolean)
    }

    init {
        // Constructing the filter replaces any focus listener the editText already had.
        editText.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
    }

    private var tintCallback: OnTintCallback? = null

    private var exceeded = false
    /**
     * Defaults are read at construction, so a reset restores the colors the views had then,
     * overwriting any set later.
     */
    private val defaultTintList: ColorStateList? = editText.backgroundTintList
    /**
     * Parallel to textViews, read by index in updateTint.
     */
    private val defaultTextColors = textViews.map { it.textColors }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Only losing focus resets the tint; gaining focus changes nothing until the next filter
        // call.
        if (!hasFocus) {
            updateTint(hasFocus)
        }
    }

    private fun updateTint(tint: Boolean) {
        // The alert color needs both a recorded truncation and a tint request; filter passes true
        // and focus loss passes false, so leaving the field always restores the defaults.
        if (exceeded && tint) {
            tintCallback?.onTintPerformed(true)
            editText.backgroundTintList = exceededColor.toColorStateList()
            textViews.forEach { it.setTextColor(exceededColor) }
        } else {
            tintCallback?.onTintPerformed(false)
            editText.backgroundTintList = defaultTintList
            textViews.forEachIndexed { index, view ->
                defaultTextColors.getOrNull(index)?.let { view.setTextColor(it) }
            }
        }
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A non-positive max turns the limit off: returning null accepts the edit unchanged and
        // skips the tint update.
        if (max <= 0) {
            return null
        }
        val keep = super.filter(source, start, end, dest, dstart, dend)
        // super returns null when the edit fits, so exceeded becomes false; otherwise it returns
        // the kept part. Example: max 5, dest "abcd", typing "xyz" keeps "x", lengths 3 and 1
        // differ, so exceeded is true.
        exceeded = keep != null && source?.length != keep.length
        updateTint(true)
        return keep
    }
}
