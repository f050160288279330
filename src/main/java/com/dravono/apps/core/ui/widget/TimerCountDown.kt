/*
 * Counts down to a start time as hours, minutes and seconds labels and hides itself once the time
 * is reached. setCountDown drops any pending tick, splits the seconds left into hours, minutes and
 * seconds and posts a tick on the main thread that redraws the labels and reposts itself every two
 * seconds. Seconds change through a chained out/in digit animation over two labels, while hours
 * and minutes animate only when their text differs. cancelCountDown removes the pending tick but
 * leaves the view as it is.
 */
package com.dravono.apps.core.ui.widget

import androidx.transition.TransitionManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.ItemDetailBinding
import app.resources2.AnimationIds
import com.dravono.apps.core.ui.utils.animateTextChange
import com.dravono.apps.core.ui.utils.getLayoutInflater
import java.time.ZonedDateTime
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class TimerCountDown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemDetailBinding.inflate(getLayoutInflater(), this, true)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The tick currently posted, kept so a new countdown or a cancel can remove it from the
     * handler.
     */
    private var pendingTick: Runnable? = null

    fun cancelCountDown() {
        pendingTick?.apply {
            handler.removeCallbacks(this)
        }
    }

    fun setCountDown(startsAt: ZonedDateTime) {
        pendingTick?.apply {
            handler.removeCallbacks(this)
        }

        var delta = startsAt.toEpochSecond() - ZonedDateTime.now().toEpochSecond()

        // A start time already passed leaves the view unchanged and posts nothing.
        if (delta < 0) return

        val millis = 1000
        val frameLength = 2 * millis

        // Example: 3725 s left gives 1 hour, 2 minutes and 5 seconds.
        var hours = (delta / 3600).toInt()
        var minutes = (delta % 3600 / 60).toInt()
        var seconds = (delta % 3600 % 60).toInt()

        pendingTick = object : Runnable {
            override fun run() {
                // Once the count runs below zero the view fades out through a delayed transition,
                // goes GONE and the tick is not posted again.
                if (delta < 0) {
                    (this@TimerCountDown as? ViewGroup)?.apply {
                        TransitionManager.beginDelayedTransition(this)
                    }
                    visibility = GONE
                    return
                }

                updateDigits(seconds, binding.thirdLabel, binding.footerLabel)

                // Comparing with the formatted text keeps minutes and hours from animating on
                // ticks where they did not change.
                if (binding.secondLabel.text != String.format("%02d", minutes)) {
                    binding.secondLabel.animateTextChange(
                        String.format("%02d", minutes), 500L
                    )
                }

                if (binding.firstLabel.text != String.format("%02d", hours)) {
                    binding.firstLabel.animateTextChange(
                        String.format("%02d", hours), 500L
                    )
                }

                // Each tick covers two seconds
                delta -= 2
                hours = (delta / 3600).toInt()
                minutes = (delta % 3600 / 60).toInt()
                seconds = (delta % 3600 % 60).toInt()
                handler.postDelayed(this, frameLength.toLong())
            }
        }.also {
            handler.post(it)
        }
    }

    private fun updateDigits(start: Int, firstNumberText: TextView, secondNumberText: TextView) {
        // The second label shows one less than the first, wrapping 0 to 59; for example start 5
        // gives 05 and 04, and start 0 gives 00 and 59.
        val end = if (start - 1 < 0) 59 else start - 1

        // Fresh animation instances are loaded on each call, so the listeners set below never pile
        // up on shared objects.
        val firstTextAnimationOut = AnimationUtils.loadAnimation(
            context, AnimationIds.digitOutAnimation,
        )
        val firstTextAnimationIn = AnimationUtils.loadAnimation(
            context, AnimationIds.digitInAnimation,
        )

        val secondTextAnimationOut = AnimationUtils.loadAnimation(
            context, AnimationIds.digitOutAnimation,
        )
        val secondTextAnimationIn = AnimationUtils.loadAnimation(
            context, AnimationIds.digitInAnimation,
        )

        // Chain: the first label's out animation sets its text and then starts its in animation,
        // whose start triggers the second label's out animation, which sets its text and then
        // plays its in animation.
        firstNumberText.startAnimation(firstTextAnimationOut)

        firstTextAnimationOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                firstNumberText.text = String.format("%02d", start)
            }

            override fun onAnimationEnd(animation: Animation?) {
                firstNumberText.startAnimation(firstTextAnimationIn)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        firstTextAnimationIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                secondNumberText.startAnimation(secondTextAnimationOut)
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        secondTextAnimationOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                secondNumberText.text = String.format("%02d", end)
            }

            override fun onAnimationEnd(animation: Animation?) {
                secondNumberText.startAnimation(secondTextAnimationIn)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        secondTextAnimationIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
}
