/*
 * Works out where one chat entry sits within a run of neighbouring entries, so that the list can
 * draw grouped bubbles. The caller passes the entry with its previous and next neighbours. It gets
 * back a repositioned copy, or null when nothing changed, so only changed entries need replacing.
 * The when expression must be exhaustive, so its two branches cover every ChatEntry subtype.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import app.chat.model.ChatEntry
import app.chat.model.InfoMessage
import app.chat.model.MessagePosition
import app.chat.model.SystemMessage
import javax.inject.Inject

class MessagePositionUpdater @Inject constructor(
    private val resolver: MessagePositionResolver
) {

    // Returns a copy with the new group position, or null when the position is unchanged.
    fun updatePosition(
        currentMessage: ChatEntry,
        previousMessage: ChatEntry?,
        nextMessage: ChatEntry?
    ): ChatEntry? = when (currentMessage) {
        is InfoMessage -> {
            // Info messages group only with adjacent info messages that have the same sender id,
            // so a system message next to one breaks the run.
            val isSameSenderPrevious = previousMessage is InfoMessage &&
                currentMessage.sender.id == previousMessage.sender.id
            val isSameSenderNext = nextMessage is InfoMessage &&
                currentMessage.sender.id == nextMessage.sender.id
            // Example: senders A, A, B give the first A TOP because only its next matches, the
            // second A BOTTOM because only its previous matches, and B SINGLE.
            val messagePosition = when {
                isSameSenderPrevious && isSameSenderNext -> MessagePosition.MIDDLE
                isSameSenderPrevious -> MessagePosition.BOTTOM
                isSameSenderNext -> MessagePosition.TOP
                else -> MessagePosition.SINGLE
            }
            if (currentMessage.position == messagePosition) {
                null
            } else {
                currentMessage.copy(position = messagePosition)
            }
        }
        is SystemMessage -> {
            // System messages group with any adjacent system message regardless of sender, using
            // the same four-way choice.
            val hasSystemMessagePrevious = previousMessage is SystemMessage
            val hasSystemMessageNext = nextMessage is SystemMessage
            val messagePosition = when {
                hasSystemMessagePrevious && hasSystemMessageNext -> MessagePosition.MIDDLE
                hasSystemMessagePrevious -> MessagePosition.BOTTOM
                hasSystemMessageNext -> MessagePosition.TOP
                else -> MessagePosition.SINGLE
            }
            if (currentMessage.position == messagePosition) {
                null
            } else {
                currentMessage.copy(position = messagePosition)
            }
        }
    }

}
