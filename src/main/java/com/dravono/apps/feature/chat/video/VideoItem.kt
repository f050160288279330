/*
 * Sealed base for video tiles. A tile is either a PublisherVideo or a SubscriberVideo, and its id
 * comes from WithId.
 */
package com.dravono.apps.feature.chat.video

import android.view.View
import com.dravono.apps.core.ui.base.WithId

sealed class VideoItem : WithId {
    abstract val participant: VideoParticipant
    abstract val name: String
    open val view: View? = null
    abstract val isVideoEnabled: Boolean
    abstract val isAudioEnabled: Boolean
    abstract val isScreenShare: Boolean
    abstract val isSpeaking: Boolean

    /**
     * The data-class equals of each subclass compares constructor fields. This method instead
     * compares the derived display fields, so a changed audio flag on the same subscriber makes
     * two items differ. The view comparison uses View equality.
     */
    fun isSameAs(other: VideoItem): Boolean {
        return this.id == other.id &&
            view == other.view &&
            isVideoEnabled == other.isVideoEnabled &&
            isAudioEnabled == other.isAudioEnabled &&
            this.name == other.name &&
            isScreenShare == other.isScreenShare &&
            participant == other.participant &&
            isSpeaking == other.isSpeaking
    }
}
