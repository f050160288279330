package com.dravono.apps.feature.people.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field whose text may start with a fixed [prefix] (such as the start of a profile address).
 * The edit screens read the value with or without it.
 */
class PrefixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var prefix: String = ""

    /** The typed text with a leading [prefix] removed; null when there is no text. */
    val textWithoutPrefix: CharSequence?
        get() = text?.removePrefix(prefix)

    /**
     * The typed text without the [prefix], then with the prefix put in front when [withPrefix] is
     * true and the value is not blank.
     */
    fun getFormattedText(withPrefix: Boolean): String? {
        val value = textWithoutPrefix?.toString() ?: return null
        return if (withPrefix && value.isNotBlank()) prefix + value else value
    }
}
