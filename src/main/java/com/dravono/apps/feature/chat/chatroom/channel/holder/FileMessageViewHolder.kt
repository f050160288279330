/*
 * Shows a file message as a text bubble holding the file name, and relies on MessageViewHolder for
 * the shared bubble behaviour. The companion create builds the common views, inflates an incoming
 * or outgoing layout into their container, and passes both to the private constructor. Clicks on
 * delivered files go to the file callback.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.ViewGroup
import android.widget.TextView
import app.chat.model.FileMessage
import app.chat.model.MessageStatus
import app.di.core.AppColoring
import chat.binding.ChatHeaderBinding
import chat.binding.ChatItemBinding
import chat.bubble.views.BubbleText
import chat.bubble.views.MessageViews
import chat.bubble.views.MessageViewsFactory
import com.dravono.apps.core.ui.utils.getLayoutInflater

class FileMessageViewHolder private constructor(
    private val views: BubbleText,
    baseMessageViews: MessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<FileMessage>(views.bubbleView, baseMessageViews = baseMessageViews) {

    private val messageText: TextView = views.text

    override fun bind(item: FileMessage, coloring: AppColoring) {
        super.bind(item, coloring)
        messageText.text = item.fileName
        // Only received messages get the theme text colour, while other messages keep the colour
        // from their layout.
        if (item.status.isReceived) {
            messageText.setTextColor(coloring.textColor)
        }
    }

    override fun onMessageClicked(item: FileMessage) {
        // Only RECEIVED and SENT files open through the callback. Any other status falls through
        // to the base handling, which retries on SENDING_ERROR or otherwise toggles the time.
        if(item.status in arrayOf(MessageStatus.RECEIVED, MessageStatus.SENT)) {
            callbacks.onFileMessageClicked(item)
        } else {
            super.onMessageClicked(item)
        }
    }

    interface Callbacks : MessageViewHolder.Callbacks {
        fun onFileMessageClicked(message: FileMessage)
    }

    companion object {
        fun create(parent: ViewGroup, isIncoming: Boolean, callbacks: Callbacks): FileMessageViewHolder {
            val messageViews: MessageViews = MessageViewsFactory.create(parent, isIncoming)
            val views: BubbleText
            // Incoming bubbles use the header layout and outgoing ones use the item layout. Both
            // are attached to the message container and wrapped in the same BubbleText pair.
            if (isIncoming) {
                val binding = ChatHeaderBinding
                    .inflate(parent.getLayoutInflater(), messageViews.messageContainer, true)
                views = BubbleText(binding.contentLayout, binding.titleView)
            } else {
                val binding = ChatItemBinding
                    .inflate(parent.getLayoutInflater(), messageViews.messageContainer, true)
                views = BubbleText(binding.contentLayout, binding.titleView)
            }
            return FileMessageViewHolder(views, messageViews, callbacks)
        }
    }
}
