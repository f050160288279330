/*
 * Binds a question message into a chat message row: sender name and avatar, formatted date,
 * mention-aware text and a vote button showing the score. Clicks on the vote button, the name, the
 * avatar and mentions are forwarded to the Callbacks given to Factory.create. Colors come from the
 * AppColoring passed to each bind.
 */
package com.dravono.apps.feature.chat.chatroom.question

import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.prependIcon
import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.chat.model.InfoMessage
import app.chat.model.QuestionMessage
import app.di.core.AppColoring
import chat.binding.MessageItemBinding
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatImages
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView
import de.hdodenhof.circleimageview.CircleImageView

internal class QuestionViewHolder private constructor(
    binding: MessageItemBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<QuestionMessage>(binding.root) {

    private val separator: View = binding.statusView
    private val userImage: CircleImageView = binding.avatarImage
    private val userName: TextView = binding.senderName
    private val date: TextView = binding.timeText
    private val voteButton: Button = binding.actionButton
    private val text: TextMessageTextView = binding.messageText

    /**
     * This is set once because the callbacks object is fixed for the holder's lifetime.
     */
    init {
        text.onMentionClickedListener = callbacks
    }

    override fun bind(item: QuestionMessage, coloring: AppColoring) {
        super.bind(item, coloring)

        userName.text = item.sender.name
        userImage.loadOptimizedImage(item.sender.image, ChatImages.avatar_placeholder)
        date.text = dateFormatter.smartFormatDateTime(item.date)

        text.message = item

        // If the user has voted, the icon uses the theme's secondary color. Otherwise it uses the
        // inactive vote color.
        val color =
            if (item.didVote) coloring.secondaryColor else getViewHolderContext().getContextColor(
                ChatColors.vote_inactive
            )
        // For example, a score of 3 shows the icon and "3", while a score of 0 or below shows only
        // the icon.
        voteButton.text = if (item.score > 0) {
            item.score.toString().prependIcon(getViewHolderContext(), ChatImages.vote_icon, iconTint = color)
        } else {
            "".prependIcon(getViewHolderContext(), ChatImages.vote_icon, color, "")
        }

        userName.setTextColor(coloring.textColor)
        text.setTextColor(coloring.textColor)
        text.updateMentionColors(coloring.secondaryColor, coloring.secondaryColor)

        // Listeners are reassigned on every bind so that they capture the current item rather than
        // the one from a recycled row.
        voteButton.setOnClickListener {
            callbacks.onVoteClicked(item)
        }

        // The first row hides the separator. RecyclerView's NO_POSITION (-1) also hides it.
        separator.visibility = if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE
        for (view in listOf(userName, userImage)) {
            view.setOnClickListener {
                callbacks.onSenderAvatarClicked(item)
            }
        }

        text.highlightColor = coloring.secondaryColor.withAlpha(80)
    }

    companion object Factory {
        /**
         * The view is inflated without attaching it to the parent, because RecyclerView adds item
         * views itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): QuestionViewHolder =
            QuestionViewHolder(
                MessageItemBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
    }

    /**
     * Extending the mention listener lets one object handle mentions, votes and sender clicks.
     */
    interface Callbacks: TextMessageTextView.OnMentionClickedListener {
        fun onVoteClicked(message: QuestionMessage)
        fun onSenderAvatarClicked(message: InfoMessage)
    }
}
