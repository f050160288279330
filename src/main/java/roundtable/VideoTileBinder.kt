/*
 * Fills one grid card for a VideoItem. When video is on and the item has a view, that view is
 * moved into the card; otherwise the card shows a colored background with initials and, when a
 * picture exists, the profile image. bind also sets the title, the muted icon and the speaking
 * divider, and after layout asks a subscriber stream for a resolution matching the card's size.
 * VideoGridRenderer creates one binder per card view and calls bind again whenever the item at
 * that position changes.
 */
package roundtable

import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.prependIcon
import android.util.TypedValue
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.di.core.AppColoring
import chat.binding.CardWrapperBinding
import logging.Logger
import com.opentok.android.VideoUtils
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.removeFromParent
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.ChatImages
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.video.PublisherVideo
import com.dravono.apps.feature.chat.video.SubscriberVideo
import com.dravono.apps.feature.chat.video.VideoItem

class VideoTileBinder
constructor(binding: CardWrapperBinding) {

    private companion object

    private val internalBinding = binding.card
    private val context = binding.root.context

    init {
        // The initials text is fixed at 16sp, regardless of the layout's own size.
        internalBinding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        // Clipping to the outline trims the picture to the image view's background shape.
        internalBinding.image.setClipToOutline(true)
    }

    fun bind(position: Int, item: VideoItem, coloring: AppColoring) {
        Logger.log("Binding item at index $position, $item")

        var itemView = item.view
        val card = internalBinding.card

        if (item.isVideoEnabled && itemView != null) {
            // Re-parenting happens only when the card does not already hold this view.
            // removeFromParent detaches it from any earlier card first, because a view can have
            // only one parent.
            if (card.getChildAt(0) != itemView) {
                card.removeAllViews()
                itemView.removeFromParent()
                card.addView(itemView)
            }
            // The resolution request is posted so the container's measured width and height are
            // the values sent.
            internalBinding.container.post { applyPreferredResolution(item, this) }
        } else {
            // Without video, the card keeps only its background color, and the initials and image
            // below show through.
            card.setCardBackgroundColor(coloring.primaryColor)
            card.removeAllViews()
        }

        internalBinding.subtitle.isVisible = !item.isVideoEnabled
        // Initials show whenever video is off, over the profile picture when one exists.
        internalBinding.image.isVisible =
            !(item.isVideoEnabled || item.participant.pictureUrl == null)

        internalBinding.image.loadImage(item.participant.pictureUrl)
        // The divider is gone unless the participant is speaking, and its tint is the secondary
        // color at alpha 200 of 255.
        internalBinding.divider.isGone = !item.isSpeaking
        internalBinding.divider.backgroundTintList =
            coloring.secondaryColor.withAlpha(200).toColorStateList()
        internalBinding.subtitle.text =
            item.name.split(" ").mapNotNull { it.firstOrNull() }.joinToString("")
        internalBinding.title.text = when (item) {
            is PublisherVideo -> context.getString(ChatStrings.publisherName)
            else -> item.name
        }

        if (!item.isAudioEnabled) {
            // This muted icon uses the mutedIcon color, while the audio-only holder uses the
            // primary color.
            internalBinding.title.text = internalBinding.title.text.toString().prependIcon(
                context,
                ChatImages.mutedMicrophone,
                context.getContextColor(ChatColors.mutedIcon)
            )
        }
    }

    // Only SubscriberVideo items with a subscriber are adjusted; publisher items and null
    // subscribers are left as they are.
    private fun applyPreferredResolution(item: VideoItem, tile: VideoTileBinder) {
        (item as? SubscriberVideo)?.subscriber?.setPreferredResolution(
            VideoUtils.Size(tile.internalBinding.container.width, tile.internalBinding.container.height)
        )
    }
}
