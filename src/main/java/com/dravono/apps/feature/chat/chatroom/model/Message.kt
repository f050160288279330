/*
 * Declares the data that every chat room message exposes beyond its id: timestamp, sender, status,
 * layout position, all reactions, and the viewer's own reaction, which may be absent.
 */
package com.dravono.apps.feature.chat.chatroom.model

import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.Reaction
import app.chat.model.Sender
import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

interface Message : WithId {
    val date: ZonedDateTime
    val myReaction: Reaction?
    val position: MessagePosition
    val reactions: List<Reaction>
    val sender: Sender
    val status: MessageStatus
}
