/*
 * Binds one chat row and reports clicks on the row and on its join-call button through Callbacks.
 * Click listeners are set once at construction and read the currently bound item. bind resets and
 * sets every view on each call, because recycled holders keep whatever state the previous chat
 * left. A live stream takes precedence over an exhibitor icon, which in turn takes precedence over
 * the participant icons. The unread and join-call flags switch the badge, time and button on or
 * off.
 */
package com.dravono.apps.feature.chat.list.adapter

import adapters.BaseViewHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.di.core.AppColoring
import chat.binding.ChatItemLayoutBinding
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.formatRelativeZonedDateTime
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.ChatThemes
import com.dravono.apps.feature.chat.list.Chat

internal class ChatViewHolder private constructor(
    private val binding: ChatItemLayoutBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<Chat>(binding.root) {

    interface Callbacks {

        fun onChatClicked(chat: Chat)
        fun onJoinCallButtonClicked(chat: Chat)
    }

    init {
        // SRC_ATOP lets the unread tint set during bind cover the row background.
        itemView.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        // Both listeners pass `item`, so a click always reports the chat bound last, not the one
        // present when the holder was created.
        itemView.setOnClickListener(::handleChatClick)
        binding.button.setOnClickListener(::handleJoinCallClick)
        binding.icon.clipToOutline = true
    }

    private fun handleChatClick(view: View) {
        callbacks.onChatClicked(item)
    }

    private fun handleJoinCallClick(view: View) {
        callbacks.onJoinCallButtonClicked(item)
    }

    override fun bind(item: Chat, coloring: AppColoring) {
        super.bind(item, coloring)
        val context: Context = binding.root.context
        // The initial letter is the fallback when there are no icons. An empty name gives a null
        // text.
        binding.status.text = item.name.firstOrNull()?.toString()
        // The status letter shows when the icon list holds no non-null entry; for example, [null,
        // null] still shows it.
        binding.status.isVisible = item.icons.filterNotNull().isEmpty()
        binding.title.text = item.name
        binding.subtitle.text = item.lastMessage
        // The relative date gets an upper-case first character, for example "yesterday" becomes
        // "Yesterday".
        binding.time.text = item.lastMessageDate.formatRelativeZonedDateTime(context)
            .replaceFirstChar { it.titlecase() }
        binding.badge.text = item.unreadCount.toString()
        // These defaults are reset on every bind so that the live-stream branch's avatar does not
        // carry over into a recycled row.
        binding.avatar.isVisible = false
        binding.participants.isVisible = true
        if (item.isLiveStream) {
            binding.participants.setImages(listOfNotNull(item.chatImage))
            // The avatar only shows as a fallback for a live stream that has no chat image.
            binding.avatar.isVisible = item.chatImage == null
            binding.avatar.backgroundTintList = ColorStateList.valueOf(coloring.primaryColor)
            // For live streams, the last-message subtitle set above is replaced by the channel
            // user count.
            binding.subtitle.text = context.getString(ChatStrings.channelUserCount, item.channelUserCount)
        } else if (item.exhibitorIcon != null) {
            binding.icon.loadOptimizedImage(item.exhibitorIcon)
            // An empty list clears participant images that a recycled row may still hold.
            binding.participants.setImages(emptyList())
        } else {
            binding.participants.setImages(item.icons)
        }

        // The reactions view is hidden in the first row, and also when adapterPosition is
        // negative.
        binding.reactions.root.isVisible = adapterPosition > 0
        // A join-call button hides the unread badge and the time, because the button takes their
        // place.
        binding.badge.isVisible = item.unreadCount > 0 && !item.joinCallEnabled
        binding.time.isVisible = !item.joinCallEnabled
        binding.icon.isVisible = item.exhibitorIcon != null

        listOf(
            binding.title,
            binding.subtitle
        ).forEach {
            it.setTextColor(coloring.textColor)
        }

        binding.button.applyColoring(coloring)
        binding.button.isVisible = item.joinCallEnabled

        // Each property the unread branch changes, apart from the time colour and badge tint, is
        // reset in the else branch so that recycled rows don't stay highlighted.
        if (item.unreadCount > 0) {
            val tintColorWithAlpha = coloring.secondaryColor.withAlpha(9)

            itemView.backgroundTintList = ColorStateList.valueOf(tintColorWithAlpha)
            binding.badge.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
            // This keeps the current font family and only adds bold.
            binding.subtitle.setTypeface(binding.subtitle.typeface, Typeface.BOLD)
            TextViewCompat.setTextAppearance(binding.time, ChatThemes.titleUnread)
            binding.time.setTextColor(coloring.secondaryColor)
        } else {
            itemView.backgroundTintList = null
            // Typeface.create with NORMAL removes the bold set for unread chats.
            binding.subtitle.typeface = Typeface.create(binding.subtitle.typeface, Typeface.NORMAL)
            TextViewCompat.setTextAppearance(binding.time, ChatThemes.title)
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            callbacks: Callbacks
        ): ChatViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = ChatItemLayoutBinding.inflate(parent.getLayoutInflater(), parent, false)

            return ChatViewHolder(binding, callbacks)
        }
    }
}
