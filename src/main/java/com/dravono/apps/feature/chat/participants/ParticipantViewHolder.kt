/*
 * Binds one chat participant as a row with avatar, name and organization, and forwards row clicks
 * through Callbacks using the currently bound participant.
 */
package com.dravono.apps.feature.chat.participants

import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.model.Sender
import app.chat.model.UserParticipant
import app.di.core.AppColoring
import chat.binding.UserAvatarBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import de.hdodenhof.circleimageview.CircleImageView
import app.resources2.Drawables

internal class ParticipantViewHolder private constructor(
    binding: UserAvatarBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<Sender>(binding.root) {

    interface Callbacks {

        fun onParticipantClicked(participant: Sender)
    }

    /**
     * View references are cached once, so bind doesn't go through the binding each time.
     */
    private val imageView: CircleImageView = binding.avatar

    private val nameView: TextView = binding.name

    private val organizationView: TextView = binding.subtitle

    init {
        binding.root.setOnClickListener(::handleParticipantClick)
    }

    private fun handleParticipantClick(view: View) {
        callbacks.onParticipantClicked(item)
    }

    override fun bind(item: Sender, coloring: AppColoring) {
        super.bind(item, coloring)
        // The avatar placeholder drawable is passed along with the participant's image.
        imageView.loadOptimizedImage(item.image, Drawables.avatarPlaceholder)
        nameView.text = item.name
        // Only user participants carry a company. For any other sender the text is set to null,
        // which clears a recycled row.
        organizationView.text = (item as? UserParticipant)?.wrapped?.data?.company
        nameView.setTextColor(coloring.textColor)
    }

    companion object {

        /**
         * attachToRoot is false because RecyclerView attaches the view.
         */
        fun create(  parent: ViewGroup, callbacks: Callbacks): ParticipantViewHolder {
            val binding = UserAvatarBinding.inflate(parent.getLayoutInflater(), parent, false)

            return ParticipantViewHolder(binding, callbacks)
        }
    }
}
