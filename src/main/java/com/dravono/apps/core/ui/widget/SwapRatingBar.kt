/*
 * A rating bar that reports its rating to a listener when a touch gesture ends. This happens only
 * through onTouchEvent, so setting rating in code never calls the listener.
 */
package com.dravono.apps.core.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatRatingBar

import editcommon.AttrIds

class SwapRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {
    /**
     * When null, touches still change the rating but nothing is reported.
     */
    private var listener: OnRatingBarClickedListener? = null

    interface OnRatingBarClickedListener {
        fun onRatingBarClicked(rating: Float)
    }

    fun getOnRatingBarClickedListener(): OnRatingBarClickedListener? {
        return listener
    }

    fun setOnRatingBarClickedListener(listener: OnRatingBarClickedListener?) {
        this.listener = listener
    }

    // This allows to have a callback only when user clicks and not when rating is set programatically.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // super runs first, so by ACTION_UP the rating already reflects the touch and the listener
        // receives the new value.
        val value = super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Fires on every ACTION_UP, even if the rating did not change; a cancelled gesture
                // (ACTION_CANCEL) reports nothing.
                listener?.onRatingBarClicked(rating)
            }
            else -> Unit
        }
        // The result from super is passed through unchanged, so the click callback never changes
        // how the touch is handled.
        return value
    }
}
