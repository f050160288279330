/*
 * Shows a plain text message with clickable mentions. The private constructor forces creation
 * through `create`, which inflates the incoming or outgoing layout into the base container and
 * hands its `messageText` view to the holder. The callbacks also act as the mention listener,
 * which is set once in `init`. `bind` assigns the message, sets up spans, then picks colors by
 * send status.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import app.chat.model.MessageStatus
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView
import chat.binding.IncomingTextMessageBinding
import chat.binding.OutgoingTextMessageBinding
import chat.bubble.views.MessageViews
import chat.bubble.views.MessageViewsFactory
import app.chat.model.TextMessage
import app.di.core.AppColoring

class TextMessageViewHolder private constructor(
    textView: TextMessageTextView,
    baseMessageViews: MessageViews,
    override val callbacks: Callbacks,
) : MessageViewHolder<TextMessage>(textView, baseMessageViews = baseMessageViews) {

    private val text = textView

    init {
        textView.onMentionClickedListener = callbacks
    }

    override fun bind(item: TextMessage, coloring: AppColoring) {
        super.bind(item, coloring)
        text.message = item
        // This runs on each bind, after the new message has been assigned to the view.
        text.setupSpans()
        // Sent messages use the coloring's text color, and the secondary color for both mention
        // colors. Other statuses keep the view's default text color as the first mention color.
        if (item.status == MessageStatus.SENT) {
            text.setTextColor(coloring.textColor)
            text.setLinkTextColor(coloring.textColor)
            text.updateMentionColors(coloring.secondaryColor, coloring.secondaryColor)
        } else {
            text.updateMentionColors(text.textColors.defaultColor, coloring.secondaryColor)
        }
        text.setHighlightColor(coloring.secondaryColor.withAlpha(80))
    }

    /**
     * Combines the base holder callbacks with the mention listener, so a single object can be
     * passed both to the holder and to the text view.
     */
    interface Callbacks : MessageViewHolder.Callbacks, TextMessageTextView.OnMentionClickedListener

    companion object {

        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks,
        ): TextMessageViewHolder {
            val baseMessageViews = MessageViewsFactory.create(parent, isIncoming)
            return if (isIncoming) {
                IncomingTextMessageBinding.inflate(parent.getLayoutInflater(), baseMessageViews.messageContainer, true).run {
                    TextMessageViewHolder(messageText, baseMessageViews, callbacks)
                }
            } else {
                OutgoingTextMessageBinding.inflate(parent.getLayoutInflater(), baseMessageViews.messageContainer, true).run {
                    TextMessageViewHolder(messageText, baseMessageViews, callbacks)
                }
            }
        }
    }
}
