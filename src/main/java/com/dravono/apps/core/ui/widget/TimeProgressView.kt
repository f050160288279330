/*
 * Combines a TimeProgressBar with a start-time label and a time-left label, inflated from one
 * binding into this frame. Callers drive the bar through getProgressBar and fill the labels with
 * setTimeText, shown as time of day only, and setTimeLeft, shown through the duration formatter.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.TimeProgressBinding
import app.date.format.DateFormatPattern
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.utils.getLayoutInflater
import java.time.Duration
import java.time.ZonedDateTime

@StabilityInferred(parameters = 0)
class TimeProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = TimeProgressBinding.inflateInto(getLayoutInflater(), this)
    private val durationFormatter = DurationFormatter(ResourceWrapper(resources))
    private var dateFormatter =
        (context.applicationContext as SetupProvider).dateFormatter().withAutoAdjustment()
    private val progressBar: TimeProgressBar = binding.progressBar
    private val timeText: TextView = binding.startText
    private val timeLeftText: TextView = binding.endText

    fun getProgressBar() = progressBar
    fun getTimeText() = timeText

    fun setTimeLeft(durationLeft: Duration) {
        timeLeftText.text = durationFormatter.formatDuration(durationLeft)
    }

    fun setTimeText(beginsAtDateTime: ZonedDateTime) {
        timeText.text = dateFormatter.format(beginsAtDateTime, DateFormatPattern.TIME_ONLY)
    }
}
