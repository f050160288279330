/*
 * Stands for a connected call member who has no subscribed stream, so audio, video, speaking and
 * screen share all report false and the id comes from the connection.
 */
package com.dravono.apps.feature.chat.video

import com.opentok.android.Connection

data class ConnectionItem(private val connection: Connection, override val participant: VideoParticipant) :
    VideoItem() {
    override val id: String
    override val isAudioEnabled: Boolean = false
    override val isVideoEnabled: Boolean = false
    override val name = participant.name
    override val isScreenShare = false
    override val isSpeaking = false

    init {
        id = connection.connectionId
    }

}
