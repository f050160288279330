package com.dravono.apps.feature.chat.video

import com.opentok.android.Connection

/**
 * Stands for a connection with no subscribed stream, so audio, video and speaking are always off.
 */
data class ConnectionItem(private val connection: Connection, override val participant: VideoParticipant) :
    VideoItem() {
    override val id: String
    override val audioActive: Boolean = false
    override val videoActive: Boolean = false
    override val name = participant.displayName
    override val screenShare = false
    override val speaking = false

    init {
        id = connection.connectionId
    }

}
