/*
 * A row view that inflates a title and an action button into itself. It fills them from XML
 * attributes when built, and afterwards through setters for the text, click listener and pressed
 * colour.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.ui.utils.applyPressedTextColor
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.utils.getContextDrawable
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setStartTopEndBottomDrawables
import com.dravono.apps.feature.briledor.R
import app.briledor.ui.VisitActionBinding

internal class MeetingEditableView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's children attach directly to this
     * LinearLayout.
     */
    private val binding: VisitActionBinding =
        VisitActionBinding.inflate(getLayoutInflater(), this)

    init {
        // Runs after binding is set because property initialisers and init blocks execute in
        // declaration order.
        applyAttributes(attrs, 0)
    }

    private fun applyAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // With no default style resource, values come only from the XML attributes and the given
        // default style attribute.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.MeetingEditableView,
            defStyleAttr,
            0
        )
        with(binding) {
            titleView.text = array.getString(R.styleable.MeetingEditableView_mainText)
            actionButton.text = array.getString(R.styleable.MeetingEditableView_buttonText)
        }
        // -1 marks a missing icon attribute; in that case the title keeps no drawable.
        array.getResourceId(R.styleable.MeetingEditableView_icon, -1).also { icon ->
            if (icon != -1) {
                val drawable = context.getContextDrawable(icon)
                binding.titleView.setStartTopEndBottomDrawables(drawable)
            }
        }
        // Must come after every read, as the array may not be used once recycled.
        array.recycle()
    }

    fun setMainText(text: String?) {
        binding.titleView.text = text
    }

    fun setOnButtonClickListener(onClickListener: View.OnClickListener) {
        binding.actionButton.setOnClickListener(onClickListener)
    }

    fun setPressedColor(@ColorInt color: Int) {
        binding.actionButton.applyPressedTextColor(color)
    }

    private companion object
}
