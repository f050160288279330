/*
 * Shows either an accept/decline row of two buttons or a loader, depending on a ValidationState,
 * and hides itself completely for Invalid. bindSection sets this view's visibility first, then
 * switches between the row and the included loader so exactly one of them shows in the Valid and
 * Pending states, wiring the callbacks and AppColoring into them.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import app.binding.ButtonsBarBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater

@StabilityInferred(parameters = 0)
class AcceptDeclineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    val binding = ButtonsBarBinding.inflate(getLayoutInflater(), this, true)

    fun bindSection(
        section: ValidationState,
        coloring: AppColoring,
        acceptCallback: () -> Unit,
        declineCallback: () -> Unit
    ) {
        visibility = if (section == ValidationState.Valid || section == ValidationState.Pending) {
            VISIBLE
        } else {
            GONE
        }
        when (section) {
            // The view is only hidden here, and its children keep whatever state the last Valid or
            // Pending bind left them in.
            ValidationState.Invalid -> Unit
            ValidationState.Valid -> {
                binding.firstButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
                // Listeners are replaced on every Valid bind, so only the most recent callbacks
                // fire.
                binding.firstButton.setOnClickListener { onAcceptClicked(acceptCallback, it) }
                binding.secondButton.setOnClickListener { onDeclineClicked(declineCallback, it) }
                binding.linearLayout.isVisible = true
                binding.includedLayout.root.isVisible = false
            }
            ValidationState.Pending -> {
                binding.linearLayout.isVisible = false
                binding.includedLayout.loader.setColoring(coloring)
                binding.includedLayout.root.isVisible = true
            }
        }
    }

    private fun onAcceptClicked(clickToAction: () -> Unit, @Suppress("UNUSED_PARAMETER") view: View) {
        clickToAction()
    }

    private fun onDeclineClicked(clickToAction: () -> Unit, @Suppress("UNUSED_PARAMETER") view: View) {
        clickToAction()
    }
}
