/*
 * The sealed base for messages whose shared fields live in a MessageInfo; each subtype rebuilds
 * itself around a new info through withInfo.
 */
package app.chat.model

import com.dravono.apps.feature.chat.chatroom.model.Message

sealed class InfoMessage : ChatEntry(), Message {

    abstract fun withInfo(info: MessageInfo): InfoMessage

    /**
     * Id, sender and date always carry over; only status, position and reactions can change here.
     */
    fun copy(
        status: MessageStatus = this.status,
        position: MessagePosition = this.position,
        reactions: List<Reaction> = this.reactions,
        myReaction: Reaction? = this.myReaction
    ): InfoMessage =
        withInfo(MessageInfo(id, sender, date, status, position, reactions, myReaction))
}
