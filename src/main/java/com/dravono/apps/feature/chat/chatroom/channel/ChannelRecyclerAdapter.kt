/*
 * Shows chat elements in a list, choosing a row layout from each element's class and, for
 * messages, from whether it was received or sent. getItemViewType packs both into one int: the
 * item kind in the low 16 bits and status bits above them. onCreateViewHolder unpacks that int to
 * build the matching holder, and onBindViewHolder casts the holder back by the item's class. These
 * three mappings must therefore agree. Diffing matches chat entries by id and compares content by
 * full equality.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import adapters.BaseListAdapter
import adapters.ShimmerViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatElement
import app.chat.model.ChatEntry
import app.chat.model.FileMessage
import app.chat.model.HeaderItem
import app.chat.model.ImageMessage
import app.chat.model.InfoMessage
import app.chat.model.MessageStatus
import app.chat.model.PollMessage
import app.chat.model.QuestionMessage
import app.chat.model.SeparatorItem
import app.chat.model.SystemMessage
import app.chat.model.TextMessage
import app.chat.model.VideoCallMessage
import chat.binding.FrameTextBinding
import chat.binding.ShimmerChatPlaceholderBinding
import chat.bubble.views.SystemMessageViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.chatroom.channel.holder.FileMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.ImageMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.PollMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.QuestionMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.TextMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.VideoCallMessageViewHolder
import sticky.header.HeaderTitleViewHolder

class ChannelRecyclerAdapter(private val callbacks: Callbacks) : BaseListAdapter<ChatElement, RecyclerView.ViewHolder>() {

    companion object {
        const val TEXT_START_SPLIT = 0x0001
        const val FRAME_START_SPLIT = 0x0002
        const val INFO_START_SPLIT = 0x0003
        const val ACTION_CALL_START_SPLIT = 0x0004
        const val SEPARATOR_START_SPLIT = 0x0005
        const val QUESTION_START_SPLIT = 0x0006
        const val POLL_START_SPLIT = 0x0007
        const val SYSTEM_START_SPLIT = 0x0008

        /**
         * Its bits lie wholly above PART_MASK, so adding it never changes the kind read back from
         * the low 16 bits.
         */
        const val IS_RECEIVED_START_SPLIT = 0x000A0000

        /**
         * The same value both sets and tests the received flag; the test needs every one of its
         * bits set, not just any.
         */
        const val RECEIVED_STATUS_MASK = IS_RECEIVED_START_SPLIT

        // Types
        const val HEADER_VIEW_TYPE = 0x0
        const val TEXT_MESSAGE_VIEW_TYPE = TEXT_START_SPLIT
        const val FRAME_MESSAGE_VIEW_TYPE = FRAME_START_SPLIT
        const val INFO_MESSAGE_VIEW_TYPE = INFO_START_SPLIT
        const val ACTION_CALL_MESSAGE_VIEW_TYPE = ACTION_CALL_START_SPLIT
        const val SEPARATOR_MESSAGE_VIEW_TYPE = SEPARATOR_START_SPLIT
        const val QUESTION_MESSAGE_VIEW_TYPE = QUESTION_START_SPLIT
        const val POLL_MESSAGE_VIEW_TYPE = POLL_START_SPLIT
        const val SYSTEM_MESSAGE_VIEW_TYPE = SYSTEM_START_SPLIT

        // The low 16 bits hold the item kind, the bits above them the received/sent status
        const val PART_MASK = 0xffff
    }

    /**
     * One object satisfies every holder's callback interface, so the same instance can be handed
     * to each holder factory below.
     */
    interface Callbacks :
        VideoCallMessageViewHolder.Callbacks,
        FileMessageViewHolder.Callbacks,
        ImageMessageViewHolder.Callbacks,
        QuestionMessageViewHolder.Callbacks,
        PollMessageViewHolder.Callbacks {
    }

    /**
     * Example: a received text gives 0x0001 or 0x000A0000 = 0x000A0001, and a sent text gives
     * 0x0001 or 0x00A00000 = 0x00A00001. Sent and received rows thus never share recycled holders.
     * Separators and system messages add no status bits, so each has one layout whatever its
     * sender.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is HeaderItem -> HEADER_VIEW_TYPE
            is SeparatorItem -> SEPARATOR_MESSAGE_VIEW_TYPE
            is TextMessage -> TEXT_MESSAGE_VIEW_TYPE or item.status.mask()
            is ImageMessage -> FRAME_MESSAGE_VIEW_TYPE or item.status.mask()
            is FileMessage -> INFO_MESSAGE_VIEW_TYPE or item.status.mask()
            is VideoCallMessage -> ACTION_CALL_MESSAGE_VIEW_TYPE or item.status.mask()
            is QuestionMessage -> QUESTION_MESSAGE_VIEW_TYPE or item.status.mask()
            is PollMessage -> POLL_MESSAGE_VIEW_TYPE or item.status.mask()
            is SystemMessage -> SYSTEM_MESSAGE_VIEW_TYPE
        }
    }

    /**
     * Each cast holds only while getItemViewType sends this class to the kind that creates this
     * holder. For example, FileMessage maps to INFO and so to FileMessageViewHolder, and a
     * mismatch fails here with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is HeaderItem -> (holder as HeaderTitleViewHolder).setTitle(item.text)
            is SeparatorItem -> (holder as ShimmerViewHolder).bind(coloring)
            is TextMessage -> (holder as TextMessageViewHolder).bind(item, coloring)
            is ImageMessage -> (holder as ImageMessageViewHolder).bind(item, coloring)
            is VideoCallMessage -> (holder as VideoCallMessageViewHolder).bind(item, coloring)
            is FileMessage -> (holder as FileMessageViewHolder).bind(item, coloring)
            is QuestionMessage -> (holder as QuestionMessageViewHolder).bind(item, coloring)
            is PollMessage -> (holder as PollMessageViewHolder).bind(item, coloring)
            is SystemMessage -> (holder as SystemMessageViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Masking drops the status bits, so 0x00A00001 and 0x000A0001 both resolve to the text
        // kind.
        val viewTypeValue = viewType and PART_MASK
        // Sent types carry 0x00A00000, which shares no bits with 0x000A0000, so this test is false
        // for them.
        val isReceived = (viewType and RECEIVED_STATUS_MASK) == RECEIVED_STATUS_MASK
        return when (viewTypeValue) {
            HEADER_VIEW_TYPE -> {
                val binding = FrameTextBinding.inflate(parent.getLayoutInflater(), parent, false)
                HeaderTitleViewHolder(binding.root, binding.text)
            }
            TEXT_MESSAGE_VIEW_TYPE -> TextMessageViewHolder.create(parent, isReceived, callbacks)
            FRAME_MESSAGE_VIEW_TYPE -> ImageMessageViewHolder.create(parent, isReceived, callbacks)
            INFO_MESSAGE_VIEW_TYPE -> FileMessageViewHolder.create(parent, isReceived, callbacks)
            ACTION_CALL_MESSAGE_VIEW_TYPE -> VideoCallMessageViewHolder.create(parent, isReceived, callbacks)
            SEPARATOR_MESSAGE_VIEW_TYPE -> {
                val binding = ShimmerChatPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmerContainer, null)
            }
            QUESTION_MESSAGE_VIEW_TYPE -> QuestionMessageViewHolder.create(parent, isReceived, callbacks)
            POLL_MESSAGE_VIEW_TYPE -> PollMessageViewHolder.create(parent, isReceived, callbacks)
            SYSTEM_MESSAGE_VIEW_TYPE -> SystemMessageViewHolder.create(parent)
            else -> {
                // Reached only by a kind value with no branch here, such as a new element kind
                // added to getItemViewType alone.
                throw IllegalArgumentException("Not supported viewType=$viewTypeValue, unmasked=$viewType")
            }
        }
    }

    /**
     * Entries count as the same item only when both are chat entries with equal ids, whatever
     * their concrete class.
     */
    override fun isSameItem(oldItem: ChatElement, newItem: ChatElement): Boolean = when (oldItem) {
        is ChatEntry -> newItem is ChatEntry && oldItem.id == newItem.id
        else -> {
            // Other elements of the same class are not assumed to be the same item; identity is
            // left to the base comparison.
            super.isSameItem(oldItem, newItem)
        }
    }

    // A message keeps its id when its reactions, votes or status change, so its content is compared whole.
    override fun isSameContent(oldItem: ChatElement, newItem: ChatElement): Boolean = oldItem == newItem

    /**
     * Scans forward from position, inclusive, to the end and returns the first header found. The
     * result is null when none follows or when position is at or past itemCount.
     */
    fun findTextItemFrom(position: Int): HeaderItem? {
        for (index in position until itemCount) {
            val item = items.getOrNull(index)
            if (item is HeaderItem) {
                return item
            }
        }
        return null
    }

    /**
     * The sent value is the received mask shifted left by one hex digit. It stays nonzero and
     * shares no bits with the received mask.
     */
    private fun MessageStatus.mask(): Int {
        return if (isReceived) {
            RECEIVED_STATUS_MASK
        } else {
            RECEIVED_STATUS_MASK shl 4
        }
    }
}
