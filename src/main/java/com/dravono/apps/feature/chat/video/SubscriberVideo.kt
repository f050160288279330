/*
 * Adapts a remote OpenTok Subscriber into a VideoItem. The view, media flags, name and
 * screen-share state are read from the subscriber's stream when the item is built.
 */
package com.dravono.apps.feature.chat.video

import android.view.View
import com.opentok.android.Stream
import com.opentok.android.Subscriber

data class SubscriberVideo(
    val subscriber: Subscriber,
    override val participant: VideoParticipant,
    override val isSpeaking: Boolean
) : VideoItem() {

    /**
     * The getter re-reads the stream id on each access. It gives an empty string if the stream is
     * null.
     */
    override val id: String
        get() = subscriber.stream?.streamId ?: ""
    override val view: View = subscriber.view
    override val isVideoEnabled = subscriber.stream.hasVideo()
    override val isAudioEnabled = subscriber.stream.hasAudio()
    /**
     * The name comes from the stream, not the participant, unlike PublisherVideo, which falls back
     * to participant.name.
     */
    override val name: String = subscriber.stream.name
    override val isScreenShare = subscriber.stream?.streamVideoType == Stream.StreamVideoType.StreamVideoTypeScreen

    override fun toString(): String {
        return "SubscriberVideo(subscriber=$subscriber, participant=$participant, isSpeaking=$isSpeaking)"
    }


}
