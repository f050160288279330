package com.dravono.apps.feature.chat.video

import app.chat.model.Sender

/**
 * Initials are derived from the sender's name.
 */
data class ChatParticipant(
    val participant: Sender,
) : VideoParticipant() {
    override val displayName = participant.name
    override val pictureUrl: String? = participant.image
    override val initials = displayName.initials()
}
