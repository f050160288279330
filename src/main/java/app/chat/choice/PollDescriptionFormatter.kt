/*
 * Builds the status line shown under a poll form's title: the voter count, then, only when the
 * form has an end time, either an "ended" label or the time still left. describe is the entry
 * point and calls formatRemaining, which picks hours or minutes and formats them through plural
 * resources.
 */
package app.chat.choice

import android.content.Context
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.ChatTextIds
import poll.form.BaseForm
import java.time.Duration
import java.time.ZonedDateTime

class PollDescriptionFormatter {

    /**
     * Remaining time until the form ends, in hours or else in minutes
     */
    private fun formatRemaining(
        context: Context,
        currentTime: ZonedDateTime,
        formEndTime: ZonedDateTime,
    ): String {
        val duration = Duration.between(currentTime, formEndTime)
        val hours = duration.toHours().toInt()
        val minutes = duration.toMinutes().toInt()
        // toHours truncates, so 90 minutes left shows "1 hour" and 59 minutes gives 0 hours and
        // falls through to "59 minutes"; the count goes in twice, once to choose the plural form
        // and once as the format argument.
        return if (duration.toHours() > 0) {
            context.resources.getQuantityString(
                ChatTextIds.pollHoursLeft,
                hours,
                hours,
            )
        } else {
            context.resources.getQuantityString(
                ChatTextIds.pollMinutesLeft,
                minutes,
                minutes
            )
        }
    }

    /**
     * Builds the description line below the title of a form at the moment
     */
    fun describe(context: Context, item: BaseForm, now: ZonedDateTime): String {
        return buildString {
            append(context.getString(ChatStrings.pollVotersCount, item.votersCount.toString()))
            val formEndTime = item.endTime
            if (formEndTime != null) {
                append(" · ")
                when {
                    // An end time equal to now is not before it, so it goes to formatRemaining and
                    // shows 0 minutes.
                    formEndTime.isBefore(now) -> append(context.getString(ChatStrings.pollEnded))
                    else -> append(formatRemaining(context, now, formEndTime))
                }
            }
        }
    }
}
