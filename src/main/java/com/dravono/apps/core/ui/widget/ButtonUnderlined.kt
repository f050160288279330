/*
 * Button that always draws its text underlined. The flag is OR-ed into the existing paint flags at
 * construction, so flags already set are kept.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ButtonUnderlined @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
