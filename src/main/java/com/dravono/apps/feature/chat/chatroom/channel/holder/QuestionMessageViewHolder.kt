/*
 * Shows a question message whose vote button carries its score. `create` picks the incoming or the
 * alternate text layout and wraps its views in `PollTextMessageViews`. The constructor registers
 * the callbacks as the text view's mention listener once. After that, each `bind` runs the base
 * holder's `bind` first, then refreshes the text, the vote button and the colors for the new item.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import app.chat.model.MessageStatus
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatImages
import chat.binding.ChatTextMessageAltBinding
import chat.binding.ChatTextMessageBinding
import chat.bubble.views.MessageViews
import chat.bubble.views.MessageViewsFactory
import chat.bubble.views.PollTextMessageViews
import app.chat.model.QuestionMessage
import app.di.core.AppColoring

class QuestionMessageViewHolder(
    private val views: PollTextMessageViews,
    baseMessageViews: MessageViews,
    override val callbacks: Callbacks,
) : MessageViewHolder<QuestionMessage>(views.bubbleView, baseMessageViews = baseMessageViews) {

    private val icon = views.icon
    private val title = views.titleView
    private val text = views.textView
    private val voteButton = views.voteButton

    /**
     * The listener is registered once per holder, not once per bind. This works because
     * `Callbacks` extends `TextMessageViewHolder.Callbacks`, and that interface includes the
     * mention listener.
     */
    init {
        text.onMentionClickedListener = callbacks
    }

    override fun bind(item: QuestionMessage, coloring: AppColoring) {
        super.bind(item, coloring)
        text.message = item
        // One color serves both the vote icon and the button text. It is the coloring's secondary
        // color when the user has voted, and otherwise the muted chat color read from the holder's
        // context.
        val color = if (item.didVote) coloring.secondaryColor else getViewHolderContext().getContextColor(ChatColors.mutedColor)
        // A positive score shows its count with the icon after it; for example, a score of 3 gives
        // "3" followed by the icon. For a zero or negative score the score is not passed in, and
        // the icon is added through `prependIcon` instead.
        voteButton.text = if (item.score > 0) {
            item.score.toString().appendIcon(getViewHolderContext(), ChatImages.voteIcon, color)
        } else {
            "".prependIcon(getViewHolderContext(), ChatImages.voteIcon, color, "")
        }
        voteButton.setTextColor(color)
        // The listener is replaced on each bind, so taps report the question currently bound to
        // this holder.
        voteButton.setOnClickListener {
            callbacks.onVoteClicked(item)
        }
        // Sent messages take both mention colors from the secondary color. Other statuses keep the
        // view's current default text color as the first mention color.
        if (item.status == MessageStatus.SENT) {
            text.setTextColor(coloring.textColor)
            text.setLinkTextColor(coloring.textColor)
            text.updateMentionColors(coloring.secondaryColor, coloring.secondaryColor)
            icon.imageTintList = coloring.primaryColor.toColorStateList()
            title.setTextColor(coloring.primaryColor)
        } else {
            text.updateMentionColors(text.textColors.defaultColor, coloring.secondaryColor)
        }
        text.setHighlightColor(coloring.secondaryColor.withAlpha(80))
    }

    interface Callbacks : TextMessageViewHolder.Callbacks {
        fun onVoteClicked(message: QuestionMessage)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks,
        ): QuestionMessageViewHolder {
            val baseMessageViews = MessageViewsFactory.create(parent, isIncoming)
            val views = if (isIncoming) {
                ChatTextMessageBinding.inflate(parent.getLayoutInflater(), baseMessageViews.messageContainer, true).run {
                    PollTextMessageViews(
                        bubbleView = content,
                        icon = avatar,
                        titleView = timeText,
                        textView = messageText,
                        voteButton = actionButton
                    )
                }
            } else {
                ChatTextMessageAltBinding.inflate(parent.getLayoutInflater(), baseMessageViews.messageContainer, true).run {
                    PollTextMessageViews(
                        bubbleView = content,
                        icon = avatar,
                        titleView = timeText,
                        textView = messageText,
                        voteButton = actionButton
                    )
                }
            }
            return QuestionMessageViewHolder(views, baseMessageViews, callbacks)
        }
    }
}
