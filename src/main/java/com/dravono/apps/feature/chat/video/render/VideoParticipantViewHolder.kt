/*
 * Binds a VideoParticipant into a SmallUserInfoView row, using the fullest name and picture source
 * the item carries, and forwards row clicks to Callbacks. create inflates the layout and hands the
 * shared callbacks to the holder.
 */
package com.dravono.apps.feature.chat.video.render

import android.view.ViewGroup
import adapters.BaseViewHolder
import app.di.core.AppColoring
import app.chat.model.UserParticipant
import chat.binding.SmallUserInfoBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView
import com.dravono.apps.feature.chat.video.ChatParticipant
import com.dravono.apps.feature.chat.video.SimpleVideoParticipant
import com.dravono.apps.feature.chat.video.VideoParticipant

class VideoParticipantViewHolder private constructor(
    binding: SmallUserInfoBinding,
    private val listener: Callbacks
) : BaseViewHolder<VideoParticipant>(binding.root) {

    private val userView: SmallUserInfoView = binding.userInfo

    init {
        // Reads item at click time, so the single listener follows the latest bind.
        userView.setOnClickListener {
            listener.onParticipantClicked(item)
        }
    }

    override fun bind(item: VideoParticipant, coloring: AppColoring) {
        super.bind(item, coloring)
        // Branches are checked in order and the first match wins. A ChatParticipant wrapping a
        // UserParticipant that has a wrapped user binds that whole object. Any other
        // ChatParticipant with a participant binds only name and image. A SimpleVideoParticipant
        // with personData binds its name and picture URL. Anything else binds just item.name, with
        // no image.
        when {
            item is ChatParticipant && (item.participant as? UserParticipant)?.wrapped != null ->
                userView.userDataRenderer.bind((item.participant as UserParticipant).wrapped!!)
            item is ChatParticipant && item.participant != null -> {
                userView.userDataRenderer.bindFields(item.participant!!.name, item.participant!!.image, null, null, false)
            }
            item is SimpleVideoParticipant && item.personData != null -> {
                item.personData!!.apply {
                    userView.userDataRenderer.bindFields(name, pictureUrl, null, null, false)
                }
            }
            else -> {
                userView.userDataRenderer.bindFields(item.name, null, null, null, false)
            }
        }
    }

    interface Callbacks {
        fun onParticipantClicked(participant: VideoParticipant)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): VideoParticipantViewHolder {
            val binding =
                SmallUserInfoBinding.inflate(parent.getLayoutInflater(), parent, false)
            return VideoParticipantViewHolder(binding, callbacks)
        }
    }
}
