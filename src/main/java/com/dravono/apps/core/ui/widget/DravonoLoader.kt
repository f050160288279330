/*
 * An always-spinning indeterminate ProgressBar in the platform's default progress style, which
 * callers tint from an AppColoring and show or hide; hiding keeps its layout space because it uses
 * INVISIBLE rather than GONE.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import app.di.core.AppColoring
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class DravonoLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyle) {

    init {
        isIndeterminate = true
    }

    fun setColoring(coloring: AppColoring) {
        indeterminateDrawable.setTint(coloring.secondaryColor)
    }

    fun hide() {
        visibility = INVISIBLE
    }

    fun show() {
        visibility = VISIBLE
    }
}
