/*
 * A list adapter that shows each VideoParticipant as a small square thumbnail. Every holder shares
 * the callbacks passed in here, and binding passes the adapter's current coloring along with the
 * item.
 */
package com.dravono.apps.feature.chat.video.render

import android.view.ViewGroup
import adapters.BaseListAdapter
import com.dravono.apps.feature.chat.video.VideoParticipant

class VideoParticipantThumbnailAdapter(
    private val callbacks: VideoParticipantThumbnailViewHolder.Callbacks
) : BaseListAdapter<VideoParticipant, VideoParticipantThumbnailViewHolder>() {

    override fun onBindViewHolder(holder: VideoParticipantThumbnailViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoParticipantThumbnailViewHolder {
        // Size is fixed from the parent's width when the holder is created, so later parent
        // resizes do not change existing thumbnails.
        return VideoParticipantThumbnailViewHolder.create(parent, callbacks)
    }
}
