/*
 * Adapts a chat Sender into a VideoParticipant, taking its name and image and deriving the
 * initials from that name.
 */
package com.dravono.apps.feature.chat.video

import app.chat.model.Sender

data class ChatParticipant(
    val participant: Sender,
) : VideoParticipant() {
    override val name: String = participant.name
    override val pictureUrl: String? = participant.image
    override val initials = com.dravono.apps.feature.chat.video.initials(name)
}
