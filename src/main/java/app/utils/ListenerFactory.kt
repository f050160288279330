package app.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.Callable

/**
 * Touch listeners for the legacy views that take an OnTouchListener (ButtonLabelView).
 */
object ListenerFactory {

    /**
     * A listener that runs the callable when a touch ends on the view (a tap), and consumes the
     * touch events so the view keeps its pressed state while touched.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun fromCallable(callable: Callable<Void?>): View.OnTouchListener =
        View.OnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> view.isPressed = true
                MotionEvent.ACTION_CANCEL -> view.isPressed = false
                MotionEvent.ACTION_UP -> {
                    view.isPressed = false
                    if (event.x >= 0f && event.y >= 0f && event.x < view.width && event.y < view.height) {
                        view.performClick()
                        callable.call()
                    }
                }
            }
            true
        }
}
