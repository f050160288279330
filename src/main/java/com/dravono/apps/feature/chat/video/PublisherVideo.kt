/*
 * Adapts a possibly null OpenTok Publisher into a VideoItem. Without a publisher, id is an empty
 * string, both media flags are false, view and screen-share state are null and false, and the name
 * comes from the participant.
 */
package com.dravono.apps.feature.chat.video

import com.opentok.android.Publisher
import com.opentok.android.Stream

data class PublisherVideo(
    private val publisher: Publisher?,
    override val participant: VideoParticipant,
    override val isSpeaking: Boolean
) : VideoItem() {

    /**
     * This is a getter, so it re-reads the stream id on every access. The other fields are fixed
     * when the object is built.
     */
    override val id: String
        get() = publisher?.stream?.streamId ?: ""
    override val view = publisher?.view
    override val isVideoEnabled = publisher?.publishVideo ?: false
    override val isAudioEnabled = publisher?.publishAudio ?: false
    override val name: String = publisher?.name ?: participant.name
    override val isScreenShare = publisher?.stream?.streamVideoType == Stream.StreamVideoType.StreamVideoTypeScreen

    override fun toString(): String {
        return "PublisherVideo(publisher=$publisher, participant=$participant, isSpeaking=$isSpeaking)"
    }


}
