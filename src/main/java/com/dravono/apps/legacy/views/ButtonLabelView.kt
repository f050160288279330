/*
 * Shows a text inside an oval coloured background, together with a label, set either from XML
 * attributes or by calling configure. The constructor inflates the layout into this frame. Only
 * when attributes are given does it read the picto text, colour and label, each with a default,
 * and pass them to configure. configure sets the picto text, paints a state-list oval background
 * in the colour, and writes the label in that same colour.
 */
package com.dravono.apps.legacy.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import jf.ColorResources
import jf.ExhibitorDocumentsMapper
import jf.StringResources
import ui.binding.LinearTextsBinding
import app.utils.ViewBackgrounds

class ButtonLabelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var binding: LinearTextsBinding
    private var touchListener: View.OnTouchListener? = null

    init {
        init(context, attrs)
    }

    /**
     * Draws an ellipse filling the view's bounds in one solid colour; each state of the picto
     * background gets one of these.
     */
    private fun createOvalDrawable(@ColorInt color: Int): GradientDrawable {
        val d = GradientDrawable()
        d.setColor(color)
        d.shape = GradientDrawable.OVAL
        return d
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = LinearTextsBinding.inflate(getLayoutInflater(), this, true)

        if (attrs != null) {
            readAttributes(context, attrs)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val arr = context.obtainStyledAttributes(
            attrs,
            ExhibitorDocumentsMapper.ButtonLabelView, 0, 0
        )
        // Each attribute falls back to a default from StringResources or ColorResources when it is
        // absent.
        val pictoTextRes = arr.getResourceId(
            ExhibitorDocumentsMapper.ButtonLabelView_pictoText,
            StringResources.defaultPictoText
        )
        val backColor = arr.getColor(
            ExhibitorDocumentsMapper.ButtonLabelView_backColor,
            ContextCompat.getColor(context, ColorResources.defaultButtonColor)
        )
        // getResourceId returns the default when labelText holds a literal string rather than a
        // reference, so only a referenced string replaces the default label.
        val label = arr.resources.getString(
            arr.getResourceId(
                ExhibitorDocumentsMapper.ButtonLabelView_labelText,
                StringResources.defaultLabel
            )
        )
        configure(pictoTextRes, backColor, label)
        // Recycled only after every value has been copied into locals, because the array must not
        // be read after this.
        arr.recycle()
    }

    fun configure(@StringRes pictoTextRes: Int, @ColorInt color: Int, label: String) {
        try {
            setPictoValue(pictoTextRes)
            setBackColor(color)
            // The title already took this colour in setBackColor, so the label ends up drawn in
            // the background colour.
            setLabel(label, color)
        } catch (ignored: IllegalStateException) {
        }
    }

    private fun setPictoValue(@StringRes value: Int) {
        try {
            binding.subtitleView.setText(value)
        } catch (ignored: Exception) {
        }
    }

    private fun setLabel(value: String, @ColorInt color: Int) {
        setLabelValue(value)
        setLabelColor(color)
    }

    fun setListener(listener: OnTouchListener?) {
        touchListener = listener
        setOnTouchListener(listener)
    }

    private fun setBackColor(@ColorInt color: Int) {
        setPictoBackColor(color)
        setLabelColor(color)
    }

    private fun setLabelValue(value: String) {
        binding.titleView.text = value
        binding.titleView.visibility = VISIBLE
    }

    private fun setLabelColor(@ColorInt color: Int) {
        binding.titleView.setTextColor(color)
    }

    private fun setPictoBackColor(@ColorInt backColor: Int) {
        val d = StateListDrawable()
        // Pressed is added before enabled because a StateListDrawable uses the first entry whose
        // states match, and a pressed button is also enabled; in the other order the pressed shade
        // would never show. A view that is disabled and not pressed matches neither entry.
        d.addState(
            intArrayOf(android.R.attr.state_pressed),
            createOvalDrawable(ViewBackgrounds.pressedColor(backColor))
        )
        d.addState(
            intArrayOf(android.R.attr.state_enabled),
            createOvalDrawable(backColor)
        )
        ViewBackgrounds.applyBackground(binding.contentFrame, d)
    }
}
