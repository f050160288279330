/*
 * A RecyclerView that ignores all touch input until setTouchEnabled(true) is called; both touch
 * entry points check a flag first.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class NonTouchableRecyclerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // Starts false, so a newly inflated list takes no touch input.
    private var touchEnabled: Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The && short-circuits, so while disabled super never runs: children and scrolling see
        // nothing, and false tells the parent the event was unhandled.
        return touchEnabled && super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return touchEnabled && super.onTouchEvent(e)
    }

    fun setTouchEnabled(touchEnabled: Boolean) {
        this.touchEnabled = touchEnabled
    }
}
