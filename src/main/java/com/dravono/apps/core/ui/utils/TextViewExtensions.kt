/*
 * Small TextView and EditText helpers. They update text with a watcher detached, set compound
 * drawables in relative start/end order by resource or instance, replace EditText text only when
 * it differs, and hide a view whose text is blank.
 */
package com.dravono.apps.core.ui.utils

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.TextViewCompat

fun <T : TextView> T.updateTextWithoutWatcher(
    textWatcherToIgnore: TextWatcher,
    block: T.() -> Unit,
) {
    // Detaching first keeps the block's changes from reaching the watcher; if block throws, the
    // watcher is not re-added.
    removeTextChangedListener(textWatcherToIgnore)
    block()
    addTextChangedListener(textWatcherToIgnore)
}

private fun textDiffers(str1: CharSequence?, str2: CharSequence?): Boolean {
    if (str1 == null != (str2 == null)) {
        return true
    }
    if (str1 == null) {
        return false
    }
    val length = str1.length
    if (length != str2!!.length) {
        return true
    }
    for (i in 0 until length) {
        if (str1[i] != str2[i]) {
            return true
        }
    }
    return false
}

fun TextView.setStartTopEndBottomRes(
    startRes: Int = 0,
    topRes: Int = 0,
    endRes: Int = 0,
    bottomRes: Int = 0,
) {
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, startRes, topRes, endRes, bottomRes)
}

fun TextView.setStartTopEndBottomDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
) {
    TextViewCompat.setCompoundDrawablesRelative(this, start, top, end, bottom)
}
fun EditText.setTextIfChanged(text: CharSequence?) {
    val oldText = this.text
    // Skips when the same object is passed or when null would replace already-empty text. Spanned
    // input is compared with equals, and other text character by character through textDiffers.
    if (text !== oldText && (text != null || oldText.isNotEmpty())) {
        if (text is Spanned) {
            if (text == oldText) {
                return
            }
        } else if (!textDiffers(text, oldText)) {
            return
        }
        setText(text)
        // Places the cursor at the end of the new text, or at 0 for null.
        setSelection(text?.length ?: 0)
    }
}

fun TextView.setTextOrHide(text: CharSequence?) {
    setText(text)
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}
