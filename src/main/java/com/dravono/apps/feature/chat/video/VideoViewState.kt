/*
 * Immutable screen state for video chat. Defaults mean idle with no streams, no participants,
 * audio and video off, no error and no discussion. New states are produced with copy.
 */
package com.dravono.apps.feature.chat.video

import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.ViewState

data class VideoViewState(
    val connectionStatus: ConnectionStatus = ConnectionStatus.IDLE,
    val streams: List<VideoItem> = emptyList(),
    val participants: List<VideoParticipant> = emptyList(),
    val hasVideo: Boolean = false,
    val hasAudio: Boolean = false,
    val isModeratedStage: Boolean = false,
    override val errorMessage: String? = null,
    val liveDiscussion: Discussion? = null
) : ViewState {

    override fun toString(): String {
        return "VonageViewState(connectionStatus=$connectionStatus, streams=$streams, participants=$participants, " +
            "hasVideo=$hasVideo, hasAudio=$hasAudio, isModeratedStage=$isModeratedStage, " +
            "errorMessage=$errorMessage, liveDiscussion=$liveDiscussion)"
    }
}
