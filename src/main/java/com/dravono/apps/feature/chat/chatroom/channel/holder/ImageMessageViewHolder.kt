/*
 * Shows an image message as a bubble made of the image itself, and reuses MessageViewHolder for
 * spacing, time, reactions and clicks. Bubble tinting is turned off. The corner shaping step is
 * replaced by loading the image with matching rounded corners, so the picture is loaded again on
 * every bind.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.ViewGroup
import android.widget.ImageView
import app.chat.model.ImageMessage
import app.chat.model.MessageStatus
import chat.binding.ChatImageBinding
import chat.bubble.views.MessageViews
import chat.bubble.views.MessageViewsFactory
import com.dravono.apps.core.ui.utils.CornerRadii
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImageWithoutOptimization
import com.dravono.apps.feature.chat.ChatImages

class ImageMessageViewHolder private constructor(
    private val imageView: ImageView,
    baseMessageViews: MessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<ImageMessage>(
    bubble = imageView,
    tintBubble = false,
    baseMessageViews = baseMessageViews
) {

    /**
     * Lets the view's outline clip what the image view draws.
     */
    init {
        imageView.clipToOutline = true
    }

    /**
     * The array follows the GradientDrawable layout of four x,y pairs ordered top-left, top-right,
     * bottom-right, bottom-left, so indices 0, 2, 4 and 6 take each corner's x radius. The base
     * drawable shaping does not run for images.
     */
    override fun applyCornerRadii(
        item: ImageMessage,
        cornersRadiiInDp: FloatArray
    ) {
        imageView.loadImageWithoutOptimization(
            item.imageUrl,
            ChatImages.placeholder,
            ChatImages.error,
            listOf(
                CornerRadii(
                    topLeftRadius = cornersRadiiInDp[0],
                    topRightRadius = cornersRadiiInDp[2],
                    bottomLeftRadius = cornersRadiiInDp[6],
                    bottomRightRadius = cornersRadiiInDp[4]
                )
            )
        )
    }

    override fun onMessageClicked(item: ImageMessage) {
        // Only RECEIVED and SENT images go to the image callback, and other statuses use the base
        // click handling.
        if(item.status in arrayOf(MessageStatus.RECEIVED, MessageStatus.SENT)) {
            callbacks.onImageMessageClicked(item)
        } else {
            super.onMessageClicked(item)
        }
    }

    interface Callbacks : MessageViewHolder.Callbacks {
        fun onImageMessageClicked(message: ImageMessage)
    }

    companion object {
        fun create(parent: ViewGroup, isIncoming: Boolean, callbacks: Callbacks): ImageMessageViewHolder {
            val messageViews: MessageViews = MessageViewsFactory.create(parent, isIncoming)
            val binding = ChatImageBinding
                .inflate(parent.getLayoutInflater(), messageViews.messageContainer, true)
            return ImageMessageViewHolder(binding.imageView, messageViews, callbacks)
        }
    }
}
