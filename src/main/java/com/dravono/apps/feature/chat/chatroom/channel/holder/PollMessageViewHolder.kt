/*
 * Shows a poll message inside a chat bubble. `create` inflates one of two layouts into the
 * container from `MessageViewsFactory` and maps that layout's views into a `PollMessageViews`, so
 * `bind` fills either layout the same way. `bind` lets the base holder bind first, then sets the
 * text, sends vote taps to `Callbacks.onVoteClicked` and applies the coloring for sent messages.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import app.chat.model.MessageStatus
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import chat.binding.ChatDetailBinding
import chat.binding.ChatMessageBinding
import chat.bubble.views.MessageViews
import chat.bubble.views.MessageViewsFactory
import chat.bubble.views.PollMessageViews
import app.chat.model.PollMessage
import app.di.core.AppColoring

class PollMessageViewHolder(
    private val views: PollMessageViews,
    baseMessageViews: MessageViews,
    override val callbacks: Callbacks,
) : MessageViewHolder<PollMessage>(views.bubbleView, baseMessageViews = baseMessageViews) {

    private val icon = views.icon
    private val title = views.titleView
    private val text = views.textView
    private val voteButton = views.voteButton

    override fun bind(item: PollMessage, coloring: AppColoring) {
        super.bind(item, coloring)
        text.text = item.text
        // The click listener is replaced on every bind, so a recycled holder reports the item it
        // shows now and not an earlier one.
        voteButton.setOnClickListener {
            callbacks.onVoteClicked(item)
        }
        // Only SENT messages get the coloring's text and primary colors. For any other status
        // these calls are skipped, and the views keep whatever colors they already have.
        if (item.status == MessageStatus.SENT) {
            text.setTextColor(coloring.textColor)
            text.setLinkTextColor(coloring.textColor)
            icon.imageTintList = coloring.primaryColor.toColorStateList()
            title.setTextColor(coloring.primaryColor)
        }
    }

    interface Callbacks : MessageViewHolder.Callbacks {
        fun onVoteClicked(message: PollMessage)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks,
        ): PollMessageViewHolder {
            val baseMessageViews = MessageViewsFactory.create(parent, isIncoming)
            // Both branches attach the inflated layout to `baseMessageViews.messageContainer`,
            // because `attachToParent` is true. `PollMessageViews` hides which binding field plays
            // which role, so `bind` never needs to know which layout was chosen.
            val views = if (isIncoming) {
                ChatDetailBinding.inflate(parent.getLayoutInflater(), baseMessageViews.messageContainer, true).run {
                    PollMessageViews(
                        bubbleView = contentLayout,
                        icon = iconView,
                        titleView = titleView,
                        textView = subtitleView,
                        voteButton = actionButton
                    )
                }
            } else {
                ChatMessageBinding.inflate(parent.getLayoutInflater(), baseMessageViews.messageContainer, true).run {
                    PollMessageViews(
                        bubbleView = content,
                        icon = avatar,
                        titleView = nameText,
                        textView = timeText,
                        voteButton = actionButton
                    )
                }
            }
            return PollMessageViewHolder(views, baseMessageViews, callbacks)
        }
    }
}
