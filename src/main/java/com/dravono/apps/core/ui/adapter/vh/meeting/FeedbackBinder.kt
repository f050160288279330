/*
 * Turns a MeetingRating into a drawable and a string resource and applies both to a TextView, so a
 * recorded rating shows as a labelled icon. bindFeedback is the entry point, and the two lookups
 * are the mapping it relies on.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.meetings.MeetingRating
import app.resources2.Drawables
import app.resources2.StringIds
import com.dravono.apps.core.ui.utils.setStartTopEndBottomRes

object FeedbackBinder {

    @DrawableRes
    fun getFeedbackIcon(feedback: MeetingRating): Int = when (feedback) {
        MeetingRating.GREAT -> Drawables.feedbackGreat
        MeetingRating.NOT_GREAT -> Drawables.feedbackNotGreat
    }

    @StringRes
    fun getFeedbackLabel(feedback: MeetingRating): Int = when (feedback) {
        MeetingRating.GREAT -> StringIds.feedbackGreat
        MeetingRating.NOT_GREAT -> StringIds.feedbackNotGreat
    }

    fun bindFeedback(textView: TextView, feedback: MeetingRating) {
        textView.text = textView.context.getString(getFeedbackLabel(feedback))
        textView.setStartTopEndBottomRes(getFeedbackIcon(feedback))
    }
}
