/*
 * Builds the header buttons for a meeting from its video call state and from whether a discussion
 * is available. The video state is first mapped to an optional primary action, and buildActions
 * then either keeps that action alone or merges it with a discussion action. Each action's
 * callback closes over the given MeetingHeaderCallbacks, so a click goes straight to that
 * listener. Colors come from resources or from the provider's current coloring, and that
 * coloring's primary color is read once, when the action is built.
 */
package com.dravono.apps.feature.meetings.adapter

import android.content.Context
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.meetings.VideoCallInfo
import h3.ColorIds
import h3.DrawableIds
import h3.MeetingStrings
import mappers.VideoInfoMapper

internal class MeetingActionsFactory {
    /**
     * Example: an in-progress call with a discussion available gives join-now as the primary
     * action and the discussion as the secondary one. An upcoming call with a discussion gives a
     * single live discussion primary action. An upcoming call without a discussion gives an
     * Actions with both slots null.
     */
    fun createActions(
            context: Context,
            infoVideo: VideoCallInfo,
            discussionAvailable: Boolean,
            callbacks: MeetingHeaderCallbacks,
            appColoringProvider: ColoringProvider
    ): Actions {
        val primaryCallAction = buildVideoPrimaryAction(
                callbacks,
                appColoringProvider,
                context,
                infoVideo
        )
        return buildActions(context, discussionAvailable, primaryCallAction, appColoringProvider, callbacks)
    }

    private fun buildActions(
            context: Context,
            discussionAvailable: Boolean,
            primaryCallAction: PrimaryAction?,
            appColoringProvider: ColoringProvider,
            callbacks: MeetingHeaderCallbacks
    ): Actions {
        return when (discussionAvailable) {
            true -> buildDiscussionActions(
                    context,
                    primaryCallAction,
                    appColoringProvider,
                    callbacks
            )
            false -> Actions(primaryCallAction)
        }
    }

    private fun buildDiscussionActions(
            context: Context,
            primaryCallAction: PrimaryAction?,
            appColoringProvider: ColoringProvider,
            callbacks: MeetingHeaderCallbacks
    ): Actions {
        // A video action keeps the primary slot. The discussion takes that slot only when there is
        // no video action; otherwise it drops to the secondary slot, which carries just a
        // callback.
        return when (primaryCallAction) {
            null -> {
                Actions(
                        primaryAction = PrimaryAction(
                                text = context.getString(MeetingStrings.common_live_discussion),
                                drawableRes = DrawableIds.ic_live_discussion,
                                textColor = context.getColorStateList(ColorIds.color_button_text),
                                backgroundTintColor =
                                appColoringProvider
                                        .currentColoring
                                        .primaryColor
                                        .toColorStateList(),
                                callback = { callbacks.onJoinDiscussionClicked() }
                        )
                )
            }
            else -> {
                Actions(
                        primaryAction = primaryCallAction,
                        secondaryAction = SecondaryAction(
                                callback = { callbacks.onJoinDiscussionClicked() }
                        )
                )
            }
        }
    }

    private fun buildVideoPrimaryAction(
            callbacks: MeetingHeaderCallbacks,
            appColoringProvider: ColoringProvider,
            context: Context,
            infoVideo: VideoCallInfo
    ): PrimaryAction? {
        return when (infoVideo) {
            is VideoCallInfo.InProgress -> {
                // The icon depends on whether the roundtable is audio only.
                PrimaryAction(
                        text = context.getString(MeetingStrings.common_join_now),
                        drawableRes = VideoInfoMapper.iconFor(infoVideo.audioOnlyRoundtable),
                        textColor = context.getColorStateList(ColorIds.color_button_text),
                        backgroundTintColor = appColoringProvider.currentColoring
                                .primaryColor
                                .toColorStateList(),
                        callback = { callbacks.onJoinVideoClicked() }
                )
            }
            VideoCallInfo.InPersonOrganizer -> {
                // The in-person organizer gets a create-call button with fixed gray colors rather
                // than the event coloring, and the non-audio-only icon.
                PrimaryAction(
                        text = context.getString(MeetingStrings.common_create_meeting_call),
                        drawableRes = VideoInfoMapper.iconFor(false),
                        textColor = context.getColorStateList(ColorIds.gray_medium),
                        backgroundTintColor = context.getColorStateList(ColorIds.gray_light),
                        callback = { callbacks.onCreateVideoRoomClicked() }
                )
            }
            // These states get no video button, so a discussion, if available, takes the primary
            // slot.
            VideoCallInfo.Unavailable, VideoCallInfo.Upcoming -> {
                null
            }
        }
    }
}
