/*
 * Groups events as upcoming, past, suggested or ongoing, and maps each group to a title string
 * resource that depends on guest mode.
 */
package com.dravono.apps.feature.community.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.bravano.nav.AppStrings

@Keep
enum class EventGroupType {

    UPCOMING,
    PAST,
    SUGGESTED,
    ONGOING;

    @StringRes
    fun getTitle(isGuestMode: Boolean): Int {
        return when {
            this == UPCOMING -> AppStrings.upcomingTitle
            this == PAST -> AppStrings.pastTitle
            // Only SUGGESTED depends on guest mode; for guests it falls through to defaultTitle.
            this == SUGGESTED && !isGuestMode -> AppStrings.suggestedTitle
            this == ONGOING -> AppStrings.ongoingTitle
            else -> AppStrings.defaultTitle
        }
    }
}
