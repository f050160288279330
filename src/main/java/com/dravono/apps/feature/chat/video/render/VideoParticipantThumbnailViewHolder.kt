/*
 * Shows a participant as a square text thumbnail with its initials, tinted by participant type,
 * and reports clicks through Callbacks. create sizes the view from the parent's width before
 * wrapping it, and bind sets the text and tint.
 */
package com.dravono.apps.feature.chat.video.render

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import adapters.BaseViewHolder
import app.di.core.AppColoring
import chat.binding.SimpleTextBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.video.ParticipantsCount
import com.dravono.apps.feature.chat.video.VideoParticipant

class VideoParticipantThumbnailViewHolder private constructor(
    binding: SimpleTextBinding,
    callbacks: Callbacks
) : BaseViewHolder<VideoParticipant>(binding.root) {
    /**
     * Both tints are built per holder from fixed colors; bind gives ParticipantsCount items the
     * presenter tint and every other item the participant tint.
     */
    private val participantTint = Color.parseColor("#1f5103").toColorStateList()
    private val presenterTint = Color.parseColor("#303030").toColorStateList()

    private val label: TextView = binding.text

    init {
        // The one listener set here reads item when clicked, so it reports whichever participant
        // was last bound.
        label.setOnClickListener {
            callbacks.onVideoParticipantClicked(item)
        }
    }

    override fun bind(item: VideoParticipant, coloring: AppColoring) {
        super.bind(item, coloring)
        label.text = item.initials
        label.backgroundTintList = when (item) {
            is ParticipantsCount -> presenterTint
            else -> participantTint
        }
    }

    interface Callbacks {
        fun onVideoParticipantClicked(item: VideoParticipant)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): VideoParticipantThumbnailViewHolder {
            // Thumbnails are square, an eighth of the parent's width
            val thumbWidth = parent.width / 8
            val binding =
                SimpleTextBinding.inflate(parent.getLayoutInflater(), parent, false)
            // Example: a 720 px wide parent gives 90 px squares, integer division drops any
            // remainder, and a parent with width 0 gives 0-size thumbnails.
            binding.root.updateLayoutParams {
                width = thumbWidth
                height = thumbWidth
            }
            return VideoParticipantThumbnailViewHolder(binding, callbacks)
        }
    }
}
