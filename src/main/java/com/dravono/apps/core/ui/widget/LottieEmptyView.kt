/*
 * Full-size status view combining a Lottie animation, title, message and an optional action
 * button. The layout and its attributes are set once in init, and callers can change them later
 * through the properties. Every property setter writes straight into the bound child views. Button
 * clicks go to onActionClickedListener, and coloring tints both the animation and the button.
 */
package com.dravono.apps.core.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import app.binding.LottieStatusBinding
import app.di.core.AppColoring
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import app.resources2.StyleableIds

@StabilityInferred(parameters = 0)
class LottieEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Property initializers run in declaration order, so binding and the views below exist before
     * the setters in init touch them.
     */
    private val binding = LottieStatusBinding.inflate(getLayoutInflater(), this, true)
    private val actionButton: Button = binding.button

    private val lottieView: ColorableLottieAnimationView = binding.statusLottieAnimation

    var animFile: String? = null
        set(value) {
            field = value
            // A null value keeps whatever animation was already set, rather than clearing it.
            if (value != null) {
                lottieView.setAnimation(value)
            }
        }

    var actionText: String?
        get() = actionButton.text.toString().nullIfEmpty()
        set(value) {
            actionButton.text = value
            actionButton.isVisible = value != null
        }

    var message: String?
        get() = binding.statusMessageTextView.text.toString()
        set(value) {
            binding.statusMessageTextView.text = value
        }

    var title: String?
        get() = binding.statusDescription.text.toString()
        set(value) {
            binding.statusDescription.text = value
        }

    var onActionClickedListener: (() -> Unit)? = null

    // Declared before the init block, which sets it from the styled attributes.
    var loop = true
        set(value) {
            field = value
            // True repeats forever; false gives zero repeats, so the animation plays once.
            lottieView.repeatCount = if (value) ValueAnimator.INFINITE else 0
        }

    init {
        // Reads this view's custom attributes, with defStyle as the default style attribute.
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.LottieEmptyView, defStyle, 0)
        title = attributes.getString(StyleableIds.LottieEmptyView_title)
        message = attributes.getString(StyleableIds.LottieEmptyView_message)
        // A missing loop attribute defaults to true, so the animation repeats forever.
        loop = attributes.getBoolean(StyleableIds.LottieEmptyView_loop, true)
        animFile = attributes.getString(StyleableIds.LottieEmptyView_animFile)
        // A missing actionText attribute yields null, so the button starts hidden.
        actionText = attributes.getString(StyleableIds.LottieEmptyView_actionText)
        // The TypedArray must be recycled once all attributes are read.
        attributes.recycle()
        // The listener is looked up at click time, so it can be assigned after construction.
        binding.button.setOnClickListener {
            onActionButtonClicked()
        }
    }

    private fun onActionButtonClicked() {
        onActionClickedListener?.invoke()
    }

    /**
     * Plays the current animation file again.
     */
    fun restartAnimation() {
        lottieView.playAnimation()
    }

    /** The name several screens call: same as setColoring. */
    fun applyColoring(coloring: AppColoring) = setColoring(coloring)

    fun setColoring(coloring: AppColoring) {
        lottieView.applyColoring(coloring)
        actionButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }
}
