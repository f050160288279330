/*
 * Turns a session's seat count and button state into display text, colors and label resources. The
 * seat text and the seat color both split on seatsLeft > 0, so zero and negative counts share the
 * no-seats message and color. label picks the bookmarked or the unbookmarked table, and each table
 * is an exhaustive when over every SessionButtonType value.
 */
package com.dravono.apps.feature.sessions.details.recycler

import android.content.Context
import androidx.annotation.ColorRes
import app.contacts.TextAndIconRes
import app.navigation.AppColors
import app.navigation.AppDrawables
import app.navigation.AppPlurals
import app.navigation.AppResources
import app.sessions.mapping.SessionButtonType

internal object SessionLabelFormatter {

    /**
     * A positive count selects the plural form for that count and also fills its placeholder, so 3
     * gives the plural string formatted with 3.
     */
    fun seatsLeftText(context: Context, seatsLeft: Int): String {
        return if (seatsLeft > 0) {
            context.resources.getQuantityString(AppPlurals.seatsLeft, seatsLeft, seatsLeft)
        } else {
            context.getString(AppResources.noSeatsLeftExplanationLabel)
        }
    }

    fun label(labelType: SessionButtonType, bookmarked: Boolean): TextAndIconRes {
        return if (bookmarked) bookmarkedLabel(labelType)
        else unbookmarkedLabel(labelType)
    }

    @ColorRes
    fun seatsColor(seatsLeft: Int): Int = if (seatsLeft > 0) AppColors.seatsAvailable else AppColors.noSeatsLeft

    private fun unbookmarkedLabel(labelType: SessionButtonType): TextAndIconRes {
        return when (labelType) {
            SessionButtonType.Bookmark -> TextAndIconRes(AppResources.bookmarkLabel, AppDrawables.bookmarkIcon)
            SessionButtonType.Reserve -> TextAndIconRes(AppResources.reserveLabel, AppDrawables.unscheduledIcon)
            SessionButtonType.AddToSchedule -> TextAndIconRes(AppResources.addToScheduleLabel, AppDrawables.unscheduledIcon)
        }
    }

    /**
     * Reserve and AddToSchedule use the scheduled icon here and the unscheduled icon in
     * unbookmarkedLabel, while Bookmark keeps the same icon in both states.
     */
    private fun bookmarkedLabel(labelType: SessionButtonType): TextAndIconRes {
        return when (labelType) {
            SessionButtonType.Bookmark -> TextAndIconRes(AppResources.bookmarkedLabel, AppDrawables.bookmarkIcon)
            SessionButtonType.Reserve -> TextAndIconRes(AppResources.reservedLabel, AppDrawables.scheduledIcon)
            SessionButtonType.AddToSchedule -> TextAndIconRes(AppResources.addedToScheduleLabel, AppDrawables.scheduledIcon)
        }
    }
}
