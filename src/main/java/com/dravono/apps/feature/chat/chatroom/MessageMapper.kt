/*
 * Maps chat API fragments into the app's chat models. mapMessage collects a message's call room,
 * first file, trimmed text, sender and mentions. It then builds a MessageInfo with reactions and a
 * sent or received status, judged against the account read at construction. All of this goes to
 * ChatMessageFactory, which creates the final entry. toCallInfo picks a call room type from
 * whichever join data is present, and mapUser passes straight through to SenderMapper.
 */
package com.dravono.apps.feature.chat.chatroom

import chat.message.ChatMessageFactory
import app.chat.model.CallRoom
import app.chat.model.ChatEntry
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.NotJoinedCallRoom
import app.chat.model.Reaction
import app.chat.model.Sender
import app.chat.model.SenderMapper
import app.chat.model.VonageCallRoom
import app.chat.model.WherebyCallRoom
import logging.Logger
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.fragment.UserFragment
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.feature.chat.ChatAccountManager
import javax.inject.Inject

class MessageMapper @Inject constructor(
        chatAccountCommunicator: ChatAccountManager,
        private val dateProvider: TimeProvider,
        private val dateChatRoomMapperMapper: ChatMessageFactory,
        private val participantConverter: SenderMapper
) {

    /**
     * The account is read once, when the mapper is built, and is used for every later status and
     * myReaction check.
     */
    private val currentUser = chatAccountCommunicator.account

    fun toCallInfo(videoCallRoom: VideoCallRoom): CallRoom {
        // Vonage join data is checked first, so it wins if both kinds are present. With neither
        // kind, the result is NotJoinedCallRoom.
        videoCallRoom.joinVideoCall?.onVideoCallJoinDataVonage?.let { data ->
            return VonageCallRoom(videoCallRoom.id, data.sessionId, data.token, data.apiKey, videoCallRoom.hasEnded)
        }

        videoCallRoom.joinVideoCall?.onVideoCallJoinDataWhereBy?.let { data ->
            return WherebyCallRoom(videoCallRoom.id, data.url, videoCallRoom.hasEnded)
        }

        return NotJoinedCallRoom(videoCallRoom.id, videoCallRoom.hasEnded)
    }

    fun mapUser(fragment: UserFragment): Sender? {
        return participantConverter.toSender(fragment)
    }

    /**
     * Gets a remote message and maps into a user-facing message object
     */
    fun mapMessage(message: MessageFragment): ChatEntry? {
        val call = message.videoCallRoom?.videoCallRoom?.let { toCallInfo(it) }
        // Only the first attached file is kept.
        val file = message.files.firstOrNull()?.file?.fileFragment
        val text = message.content?.trim()
        val authorId = message.user?.userFragment?.let { participantConverter.toSender(it) }
        // Mentions whose user cannot be mapped to a Sender are dropped, not failed.
        val mentions = message.mentions.mapNotNull {
            participantConverter.toSender(it.user.userFragment)?.let { participant -> Mention(it.position.start, it.position.end, participant) }
        }

        // Without a mappable sender the whole message is skipped and the caller gets null.
        if (authorId == null) {
            Logger.log("Message doesn't have a sender attached, skipping!")
            return null
        }

        val reactions = message.reactions.map { Reaction(it.name, it.char, it.count) }
        // The first reaction whose channel users include the current account becomes myReaction.
        // For example, with 👍 from others and ❤ including me, myReaction is ❤.
        val reaction = message.reactions.firstOrNull { reaction -> reaction.channelUsers.any { it.userId == currentUser?.id } }
        val userReaction = reaction?.let { Reaction(it.name, it.char, it.count) }

        val status = if (authorId.id == currentUser?.id) {
            MessageStatus.SENT
        } else {
            MessageStatus.RECEIVED
        }

        // The timestamp keeps the same instant but is shown in the system zone. Position is always
        // SINGLE here.
        val info = MessageInfo(
                id = message.id,
                sender = authorId,
                date = message.updatedAt.withZoneSameInstant(dateProvider.systemZoneId()),
                status = status,
                position = MessagePosition.SINGLE,
                reactions = reactions,
                myReaction = userReaction
        )
        // The factory decides the concrete ChatEntry type and may itself return null.
        return dateChatRoomMapperMapper.createMessage(
            callRoom = call,
            info = info,
            file = file,
            content = text,
            message = message,
            mentions = mentions
        )
    }
}
