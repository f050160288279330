/*
 * Models the actions a screen can trigger as a sealed hierarchy, so a `when` over it can cover
 * every case without an else branch. Each data class carries only the values its own case needs
 * and gets value equality, so two events with equal fields compare equal. The two objects carry no
 * payload.
 */
package com.dravono.apps.feature.community.event.details

import androidx.annotation.ColorInt
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.feature.community.badge.BadgeViewData

sealed class CommunityActivityEvent {
    /**
     * Payload-free singleton that only ever equals itself; OpenNothing below has the same shape
     * but is a separate case.
     */
    object OpenNoop : CommunityActivityEvent()

    object OpenNothing : CommunityActivityEvent()

    data class OpenMapScreen(
        val mapApiKey: String,
        val mapVenueId: String,
        val name: String,
        val eventId: String,
        @ColorInt val color: Int,
    ) : CommunityActivityEvent()

    /**
     * Carries only a query string, with no venue id, event id or color.
     */
    data class OpenMap(val mapsUriQuery: String) : CommunityActivityEvent()

    data class ShowBadge(
        val title: String,
        val badges: List<BadgeViewData>,
    ) : CommunityActivityEvent()

    data class OpenPeopleScreen(
        val viewId: String,
        val eventId: String,
        val eventName: String,
        val label: String,
        @ColorInt val color: Int,
    ) : CommunityActivityEvent()

    data class OpenBravanoScreen(
        val viewId: String,
        val eventId: String,
        val eventName: String,
        val label: String,
        @ColorInt val color: Int,
    ) : CommunityActivityEvent()

    data class OpenProductsScreen(
        val viewId: String,
        val eventId: String,
        val categoryId: String?,
        val label: String,
        @ColorInt val color: Int,
    ) : CommunityActivityEvent()

    data class OpenUrl(
        val url: String,
        val title: String?,
        val displayToolbar: Boolean,
        val eventId: String,
    ) : CommunityActivityEvent()

    data class OpenMyVisitScreen(
        val brileDorConfig: BrileDorConfig,
        val eventId: String,
        val eventName: String,
        @ColorInt val color: Int,
    ) : CommunityActivityEvent()

    /**
     * Carries a viewId and eventName but no eventId, unlike the other Open...Screen cases.
     */
    data class OpenChatRoomScreen(
        val viewId: String,
        val eventName: String,
        val title: String,
        @ColorInt val color: Int,
    ) : CommunityActivityEvent()

    data class OpenPlanningScreen(
        val viewId: String,
        val eventId: String,
        val label: String,
        @ColorInt val color: Int,
        val isLiveMode: Boolean,
    ) : CommunityActivityEvent()

    /**
     * Here eventId may be null, while every other case that carries an eventId holds a non-null
     * String.
     */
    data class OpenScanActivity(val eventId: String?) : CommunityActivityEvent()
}
