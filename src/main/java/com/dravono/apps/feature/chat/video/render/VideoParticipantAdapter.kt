/*
 * A list adapter that shows each VideoParticipant as a full user-info row. Every holder gets the
 * same callbacks and is bound with the item at its position and the adapter's current coloring.
 */
package com.dravono.apps.feature.chat.video.render

import android.view.ViewGroup
import adapters.BaseListAdapter
import com.dravono.apps.feature.chat.video.VideoParticipant

class VideoParticipantAdapter(
    private val callbacks: VideoParticipantViewHolder.Callbacks
) : BaseListAdapter<VideoParticipant, VideoParticipantViewHolder>() {

    override fun onBindViewHolder(holder: VideoParticipantViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoParticipantViewHolder {
        return VideoParticipantViewHolder.create(parent, callbacks)
    }
}
