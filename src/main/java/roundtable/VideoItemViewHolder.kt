/*
 * Shows one participant in the audio grid as an avatar image, initials, a display name and a
 * speaking highlight. create inflates the AvatarTextBinding layout. bind calls the base bind, then
 * loads the picture, derives initials from the name, labels the local publisher with a fixed
 * string, prepends a muted-microphone icon when audio is off, and shows the highlight only while
 * the participant speaks.
 */
package roundtable

import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.prependIcon
import android.view.ViewGroup
import androidx.core.view.isVisible
import adapters.BaseViewHolder
import app.di.core.AppColoring
import chat.binding.AvatarTextBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.ChatImages
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.video.PublisherVideo
import com.dravono.apps.feature.chat.video.VideoItem

class VideoItemViewHolder private constructor(binding: AvatarTextBinding) :
    BaseViewHolder<VideoItem>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): VideoItemViewHolder =
            VideoItemViewHolder(AvatarTextBinding.inflate(parent.getLayoutInflater(), parent, false))
    }

    private val audioHighlight = binding.dividerView
    private val image = binding.avatarImage
    private val name = binding.titleText
    private val initials = binding.subtitleText

    override fun bind(item: VideoItem, coloring: AppColoring) {
        super.bind(item, coloring)

        image.loadImage(item.participant.pictureUrl)
        // Initials are the first character of each space-separated word, so "Ada King" gives "AK".
        // Empty words from repeated spaces have no first character and are skipped.
        initials.text =
            item.name.split(" ").mapNotNull { it.firstOrNull() }.joinToString("")
        // The local publisher is labelled with a fixed string resource instead of its own name.
        name.text = when (item) {
            is PublisherVideo -> getViewHolderContext().getString(ChatStrings.publisherName)
            else -> item.name
        }

        if (!item.isAudioEnabled) {
            // The icon goes in front of the name already chosen and is tinted with the primary
            // color.
            name.text = name.text.toString().prependIcon(
                getViewHolderContext(),
                ChatImages.mutedMicrophone,
                coloring.primaryColor
            )
        }

        audioHighlight.isVisible = item.isSpeaking
        // The tint is set on every bind, so a recycled holder picks up the current secondary
        // color.
        audioHighlight.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }
}
