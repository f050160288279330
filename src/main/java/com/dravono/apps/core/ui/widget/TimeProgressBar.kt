/*
 * Shows how far the current time has moved through a begin-to-end window and redraws once a second
 * while the window is open. setRange stores the window and starts updateProgress, which sets
 * progress, reports seconds left to the listener and posts itself again until now passes the end;
 * reset clears the window so the next pending pass returns without posting. The secondary progress
 * layer can be tinted from an AppColoring.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.graphics.ColorUtils
import app.di.core.AppColoring
import app.resources2.StyleIds
import com.dravono.apps.core.ui.utils.toColorStateList
import java.time.ZonedDateTime
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class TimeProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, StyleIds.timeProgressBarStyle) {
    private var beginsAt: ZonedDateTime? = null
    private var endsAt: ZonedDateTime? = null
    private var onStateChangedListener: OnEndReachedListener? = null
    private val updateRunnable = Runnable { updateProgress() }

    init {
        // Progress runs from 0 to 1000, so the bar moves in steps of a tenth of a percent.
        max = 1000
    }

    private fun updateProgress() {
        val beginTimestamp = beginsAt ?: return
        val endTimestamp = endsAt ?: return
        val now = ZonedDateTime.now()

        onStateChangedListener?.apply {
            onUpdated(getSecondsLeft())
        }

        when {
            // Past the end the bar is full and no further pass is posted, which ends the loop.
            now.isAfter(endTimestamp) -> progress = max
            now.isBefore(beginTimestamp) -> {
                progress = 0
                scheduleUpdate()
            }
            else -> {
                val timestamp = now.toEpochSecond()
                val progressTimestamp = timestamp - beginTimestamp.toEpochSecond()
                val timeframeLength = endTimestamp.toEpochSecond() - beginTimestamp.toEpochSecond()
                // Example: a window of 10:00 to 10:10 (600 s) checked at 10:03 gives 180 / 600 ×
                // 1000 = 300.
                progress = ((progressTimestamp.toFloat() / timeframeLength) * max).toInt()
                scheduleUpdate()
            }
        }
    }

    private fun scheduleUpdate() {
        // A pass still pending, as from an earlier setRange, is dropped, so only one loop runs.
        removeCallbacks(updateRunnable)
        postDelayed(updateRunnable, 1000)
    }

    fun reset() {
        beginsAt = null
        endsAt = null
    }

    fun applyColoring(coloring: AppColoring) {
        // Mixes 60 % white with 40 % of the secondary color, giving a paler tint for layer 1.
        val lighterSecondaryColor = ColorUtils.blendARGB(Color.WHITE, coloring.secondaryColor, 0.4f)
        val progressDrawable = progressDrawable as? LayerDrawable ?: return
        val secondaryProgressDrawable = progressDrawable.getDrawable(1) ?: return
        secondaryProgressDrawable.setTintList(lighterSecondaryColor.toColorStateList())
    }

    fun setRange(beginsAt: ZonedDateTime, endsAt: ZonedDateTime): Boolean {
        if (beginsAt.isAfter(endsAt)) return false
        this.beginsAt = beginsAt
        this.endsAt = endsAt
        updateProgress()
        return true
    }

    fun getBeginsAt(): ZonedDateTime? = beginsAt
    fun getEndsAt(): ZonedDateTime? = endsAt

    fun getOnStateChangedListener(): OnEndReachedListener? = onStateChangedListener

    fun setOnStateChangedListener(listener: OnEndReachedListener?) {
        onStateChangedListener = listener
    }

    fun getSecondsLeft(): Long {
        // A null end gives 0, and an end already passed is clamped to 0, so callers never get a
        // negative count.
        val delta = endsAt?.toEpochSecond()?.minus(ZonedDateTime.now().toEpochSecond()) ?: 0
        return delta.coerceAtLeast(0)
    }

    fun interface OnEndReachedListener {
        fun onUpdated(secondsLeft: Long)
    }
}
