/*
 * Wraps an auto-complete text field with a small label view that repeats its hint, with both drawn
 * in light grey. setHint loads a string resource, uses it as the field's hint and as the label
 * text, and installs a watcher that shows the label only while the field holds non-blank text. The
 * other methods pass straight through to the inner field.
 */
package com.dravono.apps.legacy.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.dravono.apps.core.ui.utils.SimpleTextWatcher
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.binding.RelativeAutoCompleteBinding

class InputRoundedCornerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated as a property initializer, so it exists before input, hint and the init block run,
     * since these read it in declaration order.
     */
    private val binding = RelativeAutoCompleteBinding.inflate(getLayoutInflater(), this, true)

    private val input: AutoCompleteTextView = binding.inputView
    private val hint: TextView = binding.labelView

    init {
        applyColors()
    }

    private fun applyColors() {
        hint.setTextColor(Color.LTGRAY)
        input.setHintTextColor(Color.LTGRAY)
    }

    private fun setLabel(s: String) {
        hint.text = s
        // Each call registers another watcher, and earlier ones stay attached. The label keeps its
        // inflated visibility until the text next changes.
        addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Blank text counts as empty: "  " hides the label, while " a" shows it.
                hint.visibility =
                    if (s.toString().trim().isNotEmpty()) {
                        VISIBLE
                    } else {
                        GONE
                    }
            }
        })
    }

    fun addTextWatcher(textWatcher: TextWatcher) {
        input.addTextChangedListener(textWatcher)
    }

    /**
     * Counts the raw characters without trimming, unlike text below, so the result is a valid
     * position for setSelection.
     */
    fun getTextLength() = input.length()

    val text: String
        get() = input.text.toString().trim()

    fun setHint(@StringRes resId: Int) {
        val label = context.getString(resId)
        input.setHint(label)
        setLabel(label)
    }

    fun setInputType(inputType: Int) {
        input.setInputType(inputType)
    }

    fun setSelection(posicao: Int) {
        input.setSelection(posicao)
    }

    fun setText(text: String) {
        input.setText(text)
    }

    fun setTransformationMethod(transformationMethod: TransformationMethod?) {
        input.setTransformationMethod(transformationMethod)
    }
}
