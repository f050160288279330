package com.dravono.apps.feature.chat.list.account

import app.chat.model.Sender
import java.io.Serializable

data class Account(
    val participant: Sender,
    val description: String,
    val unreadCount: Int,
    val hasChannels: Boolean,
    val isCurrent: Boolean = false,
) : Serializable {
    /**
     * Read once at construction; later changes inside participant are not reflected here.
     */
    val id = participant.id
    val name = participant.name
    val imageUrl = participant.image
}
