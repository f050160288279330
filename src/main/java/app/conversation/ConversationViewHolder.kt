/*
 * Binds one Conversation into an inflated row and forwards taps on the row to the selection
 * callback. The private constructor forces callers through create, which inflates the layout
 * against the parent without attaching it. bind first sets the default placeholder, texts and
 * images, then overrides several of them for live streams. A reused holder keeps whatever the
 * previous bind left, so every view is set again on each pass.
 */
package app.conversation

import adapters.BaseViewHolder
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.di.core.AppColoring
import app.ui.binding.ItemConversationBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.utils.formatRelativeZonedDateTime
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

class ConversationViewHolder private constructor(
    binding: ItemConversationBinding,
    private val onConversationSelected: (Conversation) -> Unit
) : BaseViewHolder<Conversation>(binding.root) {

    private val title = binding.title
    private val photo = binding.photo
    private val photoPlaceholder = binding.photoPlaceholder
    private val description = binding.description
    private val agoTime = binding.agoTime
    private val unreadCount = binding.unreadCount

    override fun bind(item: Conversation, coloring: AppColoring) {
        super.bind(item, coloring)

        // The listener is replaced on every bind, so a recycled holder reports its current item
        // rather than the one it first showed.
        itemView.setOnClickListener { onConversationSelected(item) }
        title.text = item.name
        // The default placeholder shows while fewer than two image URLs exist: 0 or 1 URL shows
        // it, and 2 or more hide it.
        photoPlaceholder.visibility = if (item.imageUrls.size < 2) View.VISIBLE else View.GONE
        photoPlaceholder.setImageDrawable(
            ContextCompat.getDrawable(
                getViewHolderContext(),
                R.drawable.ic_chat_room
            )
        )
        // The drawable and tint are reset here on every bind because the live stream branch below
        // overrides both.
        photoPlaceholder.backgroundTintList = ContextCompat.getColorStateList(
            getViewHolderContext(), R.color.gray_light
        )

        description.text = item.description
        agoTime.text = item.updatedDate.formatRelativeZonedDateTime(getViewHolderContext())
            .replaceFirstChar { char -> char.uppercase() }
        // Live streams show only conversationImage. listOfNotNull turns a null image into an empty
        // list, and in that case the placeholder shows with the primary color.
        if (item.isLiveStream) {
            photo.setImages(listOfNotNull(item.conversationImage))
            photoPlaceholder.visibility = if (item.conversationImage == null) View.VISIBLE else View.GONE
            photoPlaceholder.backgroundTintList = ColorStateList.valueOf(coloring.primaryColor)
            photoPlaceholder.setImageDrawable(
                ContextCompat.getDrawable(
                    getViewHolderContext(),
                    R.drawable.ic_live_discussion_placeholder
                )
            )
            // The label is used as a format pattern filled with channelUserCount, replacing the
            // description set above.
            description.text =
                getViewHolderContext().getString(R.string.chat_room_public_participants_count_label)
                    .format(item.channelUserCount)
        } else {
            photo.setImages(item.imageUrls)
        }
        unreadCount.text = item.notSeenMessageCount.toString()
        // The count text is always set, but the badge hides at zero, so 0 leaves it invisible and
        // 3 shows "3".
        unreadCount.isVisible = item.notSeenMessageCount > 0
        unreadCount.backgroundTintList =
            ColorStateList.valueOf(getViewHolderContext().getContextColor(R.color.orange))
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onConversationSelected: (Conversation) -> Unit
        ): ConversationViewHolder {
            val binding = ItemConversationBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )

            return ConversationViewHolder(binding, onConversationSelected)
        }
    }
}
