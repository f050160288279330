/*
 * Stacks an EditText above a character counter line, keeps the counter text in step with the typed
 * length and caps input through a length filter. The counter view is created and added first; a
 * later EditText child is caught in addView, moved to index 0 and watched through this class's own
 * TextWatcher callbacks. Styled attributes set the counter's visibility and limit, and each change
 * to the limit rebuilds the EditText's filters and counter text through updateCounter.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import res.LayoutIds
import app.resources2.StringIds
import app.resources2.StyleableIds
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher {
    /**
     * Inflated without a parent so the init block can add it itself; it must be initialised before
     * init, because the counterEnabled setter touches it there.
     */
    private val counterView: TextView = inflate(context, LayoutIds.counter_layout, null) as TextView

    var counterEnabled = false
        set(value) {
            field = value
            setCounterEnabledInternal(value)
        }

    /**
     * Zero or below means no limit: updateCounter then installs no length filter.
     */
    var counterMaxLength = -1
        set(value) {
            field = value
            updateCounter()
        }

    private var editText: EditText? = null

    init {
        orientation = VERTICAL

        addView(counterView)

        context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.TextInputLayout,
            defStyleAttr,
            0
        ).apply {
            try {
                // Assigning through the setters, even with the default, runs them, so the counter
                // is hidden whenever the attribute is absent; the limit setter returns early here
                // since no EditText exists yet.
                counterEnabled = getBoolean(StyleableIds.TextInputLayout_counterEnabled, counterEnabled)
                counterMaxLength = getInteger(
                    StyleableIds.TextInputLayout_counterMaxLength,
                    counterMaxLength
                )
            } finally {
                recycle()
            }
        }
    }

    private fun updateCounter() {
        val editText = editText ?: return
        val count = editText.text.length.toString()
        val maxCount = counterMaxLength.toString()

        // Applying a length filter that automatically cuts off excess characters
        val filter = if (counterMaxLength > 0) {
            InputFilter.LengthFilter(counterMaxLength)
        } else {
            null
        }
        val filters = if (filter != null) arrayOf(filter) else emptyArray()
        // Replaces every filter on the EditText, including the one set in addView, so only this
        // limit applies.
        editText.filters = filters

        counterView.text = context.getString(StringIds.characterCounter, count, maxCount)
    }

    private fun setCounterEnabledInternal(enabled: Boolean) {
        counterView.visibility = if (enabled) VISIBLE else GONE
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is EditText) {
            // Keep the EditText child and listen to its text changes
            editText = child
            // Additional filter added to prevent the user from going over the limit
            child.filters = arrayOf(InputFilter.LengthFilter(counterMaxLength))
            child.addTextChangedListener(this)
            // Places the EditText before the counter view
            super.addView(child, 0, params)
            updateCounter()
        } else {
            super.addView(child, index, params)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val count = s.length.toString()
        val maxCount = counterMaxLength.toString()

        counterView.text = context.getString(StringIds.characterCounter, count, maxCount)
    }
}
