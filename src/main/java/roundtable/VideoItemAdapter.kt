/*
 * Binds each VideoItem from the inherited item list to a VideoItemViewHolder, passing the
 * adapter's inherited coloring into every bind.
 */
package roundtable

import android.view.ViewGroup
import adapters.BaseListAdapter
import com.dravono.apps.feature.chat.video.VideoItem

class VideoItemAdapter : BaseListAdapter<VideoItem, VideoItemViewHolder>() {

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) =
        holder.bind(items[position], coloring)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoItemViewHolder.create(parent)
}
