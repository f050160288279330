/*
 * A banner that slides in at the top of an activity's content view, follows downward drags and
 * slides up out of view to be removed. Configuration arrives through the companion `create`, which
 * copies a `DialogConfig` into the bound layout and buttons, then `showIn` attaches and animates
 * the view. Touches go through `onTouchEvent` into the `SwipeGestureListener`, which moves
 * `translationY` while dragging. On release, `onSwipeReleased` either springs back or calls
 * `slideOutAndRemove`. Every dismissal path (buttons, fling, drag release, timer, `dismiss`) ends
 * in `slideOutAndRemove`, which removes the view and then calls `onDismissListener`.
 */
package com.dravono.apps.core.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.UiThread
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.getContextDrawable
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.widget.DismissMode.DelayedDismiss
import com.dravono.apps.core.ui.widget.DismissMode.ManualDismiss
import app.resources2.Drawables
import app.di.core.AppColoring
import app.binding.CardButtonsBinding
import kotlin.math.abs

class DismissibleBannerView(context: Context) :
    FrameLayout(context, null, 0) {

    private val binding: CardButtonsBinding
    private var gestureDetector: GestureDetectorCompat
    private val gestureListener: SwipeGestureListener
    /**
     * Only `create` changes this, and `showIn` reads it, so it must be set before the banner is
     * shown.
     */
    private var dismissMode: DismissMode = ManualDismiss

    /** Executed after the banner view removal from the view tree */
    var onDismissListener: (() -> Unit)? = null

    init {
        background = context.getContextDrawable(Drawables.banner_background)
        // Full width and content height, pinned to the top of the parent frame.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.TOP)
        binding = CardButtonsBinding.inflate(getLayoutInflater(), this, true)
        gestureListener = SwipeGestureListener()
        gestureDetector = GestureDetectorCompat(context, gestureListener)
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true claims the gesture so the detector keeps receiving the later scroll and
         * fling events.
         */
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float
        ): Boolean {
            // The fourth argument is the vertical fling velocity; a negative value means an upward
            // fling, which dismisses the banner.
            if (distanceY < 0) {
                slideOutAndRemove()
            }
            return true
        }

        override fun onScroll(
            event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float
        ): Boolean {
            // The offset is measured from the down event and clamped at zero, so the banner only
            // follows downward drags: down at rawY 100 and move to 160 gives 60, while a move to
            // 80 gives -20, clamped to 0.
            translationY = (event2.rawY - (event1 ?: return false).rawY).coerceAtLeast(0.0f)
            return true
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            if (hasOnClickListeners()) {
                performClick()
                return true
            }

            return false
        }

        override fun onShowPress(event: MotionEvent) {
            // This pressed state is cleared on ACTION_UP in `onTouchEvent`.
            binding.cardBackground.isPressed = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Release is handled before the detector sees the event, so the drag offset is checked on
        // every finger lift.
        if (event.action == MotionEvent.ACTION_UP) {
            onSwipeReleased()
            binding.cardBackground.isPressed = false
        }

        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    @UiThread
    fun showIn(activity: Activity) {
        // Without a content view the banner is silently not shown and no delayed dismissal is
        // scheduled.
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        contentView.addView(this)
        alpha = 0f

        // Before the first layout, the height is not yet known, so the start offset waits for a
        // one-shot layout listener that removes itself.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    translationY = view.height.toFloat()
                    animate().translationY(0f).alpha(1f)
                        .setInterpolator(OvershootInterpolator())
                }
            })
        } else {
            translationY = height.toFloat()
            animate().translationY(0f).alpha(1f).setInterpolator(OvershootInterpolator())
        }

        if (dismissMode is DelayedDismiss) {
            contentView.postDelayed(
                { slideOutAndRemove() },
                (dismissMode as DelayedDismiss).dismissDelayTimeInMillis
            )
        }
    }

    fun applyColoring(coloring: AppColoring) {
        binding.titleTextField.setTextColor(coloring.textColor)
        binding.messageTextField.setTextColor(coloring.textColor)

        binding.positiveButton.applyColoring(coloring)
    }

    fun setActionButton(actionButtonDetails: ButtonDetails?) {
        bindButton(binding.positiveButton, actionButtonDetails)
    }

    fun setCancelButton(cancelButtonDetails: ButtonDetails?) {
        bindButton(binding.neutralButton, cancelButtonDetails)
    }

    private fun bindButton(button: Button, buttonDetails: ButtonDetails?) {
        button.isVisible = buttonDetails != null
        buttonDetails?.let { details ->
            button.setOnClickListener {
                dismiss()
                details.onClickListener.invoke()
            }
            button.text = details.text
        }
    }

    private fun onSwipeReleased() {
        // The threshold is half the measured height in integer division: at height 200, an offset
        // of 120 slides out, and 80 springs back.
        if (abs(translationY) > measuredHeight / 2) {
            slideOutAndRemove()
        } else {
            // Spring back to the original state
            animate().translationY(0f)
        }
    }

    private fun slideOutAndRemove() {
        // With no parent, the banner is already removed or was never shown, and nothing happens.
        val parentViewGroup = parent as? ViewGroup ?: return
        animate().translationY(-measuredHeight.toFloat()).alpha(0f)
            .withEndAction {
                parentViewGroup.removeView(this)
                onDismissListener?.invoke()
            }

    }

    /**
     * Dismiss this banner view
     */
    fun dismiss() {
        slideOutAndRemove()
    }

    companion object {
        /**
         * The `onClickListener` argument becomes the click on the whole banner, which
         * `onSingleTapUp` triggers through `performClick`.
         */
        fun create(context: Context, onClickListener: () -> Unit, config: DialogConfig): DismissibleBannerView {
            return DismissibleBannerView(context).apply {
                dismissMode = config.dismissMode
                binding.titleTextField.text = config.title
                binding.messageTextField.setTextOrHide(config.message)
                setActionButton(config.buttonConfig.actionButtonDetails)
                setCancelButton(config.buttonConfig.cancelButtonDetails)

                setOnClickListener { onClickListener.invoke() }
            }
        }
    }
}
