/*
 * Shows a video call notice: a title naming the sender, a relative time, and either a join button
 * or a call-ended button. `create` inflates `ChatRequestBinding` into the base container for both
 * directions, so incoming and outgoing calls share one layout. `bind` fills that layout after the
 * base holder's `bind` has run.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.formatRelativeZonedDateTime
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.ChatStrings
import chat.binding.ChatRequestBinding
import chat.bubble.views.MessageViews
import chat.bubble.views.MessageViewsFactory
import app.chat.model.VideoCallMessage
import app.di.core.AppColoring

class VideoCallMessageViewHolder private constructor(
    private val binding: ChatRequestBinding,
    baseMessageViews: MessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<VideoCallMessage>(binding.root, false, baseMessageViews) {

    private val title = binding.title
    private val joinButton = binding.acceptButton
    private val callEndedButton = binding.declineButton
    private val agoText = binding.subtitle

    override fun bind(item: VideoCallMessage, coloring: AppColoring) {
        super.bind(item, coloring)
        title.text = getViewHolderContext().getString(ChatStrings.videoCallStarted, item.sender.name)
        agoText.text = item.date.formatRelativeZonedDateTime(getViewHolderContext())
        // Exactly one of the two buttons is visible: when `hasEnded` is true the ended button
        // shows, and when it is false the join button shows.
        joinButton.isVisible = !item.hasEnded
        callEndedButton.isVisible = item.hasEnded
        // The listener is set even when the join button is hidden. It is replaced on each bind, so
        // it always reports the current item.
        joinButton.setOnClickListener {
            callbacks.onJoinVideoCallRoom(item)
        }
        // The join button is tinted with the coloring's secondary color for every item, whatever
        // the value of `hasEnded`.
        joinButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }

    interface Callbacks : MessageViewHolder.Callbacks {
        fun onJoinVideoCallRoom(message: VideoCallMessage)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks,
        ): VideoCallMessageViewHolder {
            val baseMessageViews = MessageViewsFactory.create(parent, isIncoming)
            val binding = ChatRequestBinding.inflate(parent.getLayoutInflater(), baseMessageViews.messageContainer, true)
            return VideoCallMessageViewHolder(binding, baseMessageViews, callbacks)
        }
    }
}
