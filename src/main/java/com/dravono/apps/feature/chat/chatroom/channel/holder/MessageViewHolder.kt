/*
 * Binds everything that all message kinds share: bubble tint and corner shape, top and bottom
 * spacing, the time label, reactions, and the incoming or outgoing extras. Subclasses supply the
 * bubble view and their callbacks, and they may override click handling and corner shaping. Group
 * position drives most choices. Header positions show spacing and the sender name, and footer
 * positions show spacing, time and avatar.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import app.chat.model.InfoMessage
import app.chat.model.MessageStatus
import app.chat.model.Reaction
import app.date.format.DateFormatPattern
import app.di.core.AppColoring
import chat.bubble.views.BaseMessageViews
import chat.bubble.views.BubbleShape
import chat.bubble.views.IncomingMessageViews
import chat.bubble.views.MessageViews
import chat.bubble.views.SendingMessageViews
import chat.bubble.views.isFooterVisible
import chat.bubble.views.isHeaderVisible
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.ChatColors
import app.resources2.Drawables
import adapters.BaseViewHolder

/**
 * bubble is the view that takes clicks, tint and corner shape, and tintBubble lets a subclass opt
 * out of the primary colour tint.
 */
abstract class MessageViewHolder<MESSAGE : InfoMessage>(
    private val bubble: View,
    private val tintBubble: Boolean = true,
    private val baseMessageViews: MessageViews,
) : BaseViewHolder<MESSAGE>(baseMessageViews.root) {
    private val reactionsText: TextView = baseMessageViews.reactionText
    private val timeText: TextView = baseMessageViews.timeText
    private val cornerRadiiHelper: BubbleShape = BubbleShape()

    override fun bind(item: MESSAGE, coloring: AppColoring) {
        super.bind(item, coloring)
        // Only non-received messages get the primary colour tint, and received bubbles keep the
        // background from their layout.
        if (!item.status.isReceived && tintBubble) {
            bubble.backgroundTintList = coloring.primaryColor.toColorStateList()
        }
        // BubbleShape picks radii in dp from the message direction and group position, and the
        // overridable step applies them.
        applyCornerRadii(item, cornerRadiiHelper.cornerRadii(
            item.status.isReceived,
            item.position
        ))
        baseMessageViews.topSpace.isVisible = item.position.isHeaderVisible
        baseMessageViews.bottomSpace.isVisible = item.position.isFooterVisible
        // The time shows permanently at footer positions but is hidden for failed sends, where the
        // error text is shown instead.
        timeText.isVisible = item.position.isFooterVisible &&
                item.status != MessageStatus.SENDING_ERROR
        timeText.text = dateFormatter.format(item.date, DateFormatPattern.TIME_ONLY)
        // Listeners are set again on each bind, so a recycled holder acts on the item it now
        // shows.
        bubble.setOnClickListener { onMessageClicked(item) }
        bubble.setOnLongClickListener { onMessageLongClick(item) }
        bindSpecificViews(baseMessageViews.specificViews, item, coloring)
        reactionsText.isVisible = item.reactions.isNotEmpty()
        reactionsText.text = formatReactions(item)
        // A tint appears only when the user has a reaction, blending 18% of the secondary colour
        // into the reaction background. Otherwise the tint is cleared to null.
        reactionsText.backgroundTintList = item.myReaction?.let {
            ColorUtils.blendARGB(
                this.getViewHolderContext().getContextColor(ChatColors.reactionBackground),
                coloring.secondaryColor,
                0.18f
            ).toColorStateList()
        }
    }

    /**
     * Example: reactions with counts 2 and 5 put the count-5 reaction first, each written as char,
     * count and a space, so the text ends in a space. With no reactions, an empty string is passed
     * to nullIfBlank.
     */
    private fun formatReactions(message: MESSAGE): String? {
        val reactionsStringBuilder = StringBuilder()
        message.reactions.asSequence().sortedWith(ReactionComparator()).forEach {
            reactionsStringBuilder
                .append(it.char)
                .append(it.count)
                .append(' ')
        }
        return reactionsStringBuilder.toString().nullIfBlank()
    }

    /**
     * Incoming views show the sender name at header positions and the avatar at footer positions.
     * Outgoing views show a loader while sending and an error text that retries the send when
     * tapped.
     */
    private fun bindSpecificViews(specificViews: BaseMessageViews, item: MESSAGE, appColoring: AppColoring) {
        when (specificViews) {
            is IncomingMessageViews -> {
                specificViews.senderText.isVisible = item.position.isHeaderVisible
                specificViews.senderText.text = item.sender.name
                // isInvisible keeps the avatar's space when it is hidden, so the bubbles in a run
                // stay aligned.
                specificViews.avatarImage.isInvisible = !item.position.isFooterVisible
                specificViews.avatarImage.setOnClickListener { callbacks.onSenderAvatarClicked(item)}
                specificViews.avatarImage.loadOptimizedImage(item.sender.image, Drawables.avatarPlaceholder)
            }
            is SendingMessageViews -> {
                val isSending = item.status == MessageStatus.SENDING
                specificViews.loader.isVisible = isSending
                specificViews.loader.indeterminateTintList = appColoring.secondaryColor.toColorStateList()
                val isError = item.status == MessageStatus.SENDING_ERROR
                specificViews.errorText.isVisible = isError
                specificViews.errorText.setOnClickListener { callbacks.onSendRetry(item) }
            }
        }
    }

    /**
     * Order matters here. A failed send retries first. Footer positions already show the time, so
     * only other positions toggle it, animated through a transition on the parent.
     */
    protected open fun onMessageClicked(item: MESSAGE) {
        if(item.status == MessageStatus.SENDING_ERROR) {
            callbacks.onSendRetry(item)
            return
        }

        if(item.position.isFooterVisible) return

        TransitionManager.beginDelayedTransition(itemView.parent as ViewGroup)
        timeText.isVisible = !timeText.isVisible
    }
    protected fun onMessageLongClick(item: MESSAGE): Boolean {
        return callbacks.onLongClick(item, itemView)
    }

    protected open fun applyCornerRadii(item: MESSAGE, cornersRadiiInDp: FloatArray) {
        // mutate keeps the radius change from reaching other views that share this drawable's
        // state. A background that is not a GradientDrawable is left as it is.
        val bubble = bubble.background?.mutate() as? GradientDrawable
        // Each dp radius is converted to pixels before it is set on the drawable.
        bubble?.cornerRadii = cornersRadiiInDp.map {
            this.getViewHolderContext().dpToPx(it).toFloat()
        }.toFloatArray()
    }

    /**
     * Subclasses narrow this to their own Callbacks subtype so they can add clicks for their
     * message kind.
     */
    protected abstract val callbacks: Callbacks

    interface Callbacks {
        fun onSendRetry(message: InfoMessage)
        fun onSenderAvatarClicked(message: InfoMessage)
        fun onLongClick(message: InfoMessage, view: View): Boolean
    }

    /**
     * Sorts by count in descending order by comparing the second argument's count with the
     * first's. sortedWith keeps reactions with equal counts in their original order.
     */
    private class ReactionComparator : Comparator<Reaction> {
        override fun compare(p0: Reaction?, p1: Reaction?): Int {
            return p1!!.count.compareTo(p0!!.count)
        }
    }
}
