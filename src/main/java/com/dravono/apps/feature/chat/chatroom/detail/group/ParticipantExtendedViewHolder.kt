/*
 * Draws one group member row, showing the moderator icon and the more button from flags on
 * ParticipantExtended, and passes row taps to Callbacks.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import com.dravono.apps.core.ui.utils.prependIcon
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import adapters.BaseViewHolder
import app.chat.model.BotParticipant
import app.chat.model.EventParticipant
import app.chat.model.Exhibitor
import app.chat.model.UserParticipant
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView
import com.dravono.apps.feature.chat.ChatImages
import chat.binding.UserInfoItemBinding

class ParticipantExtendedViewHolder private constructor(
    binding: UserInfoItemBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<ParticipantExtended>(binding.root) {

    interface Callbacks {
        fun onParticipantClicked(participant: ParticipantExtended)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): ParticipantExtendedViewHolder {
            // Inflates without attaching to the parent, because RecyclerView adds the row itself.
            val binding = UserInfoItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ParticipantExtendedViewHolder(binding, callbacks)
        }
    }

    private val userInfoView: SmallUserInfoView = binding.userInfo
    private val moreButton: ImageButton = binding.moreButton

    init {
        // Set once per holder; item is read when the tap happens, so the tap reports the member
        // bound at that moment.
        binding.root.setOnClickListener { callbacks.onParticipantClicked(item) }
    }

    override fun bind(item: ParticipantExtended, coloring: AppColoring) {
        super.bind(item, coloring)

        val participant = item.participant
        // Only UserParticipant carries a company and a position; bots, event participants and
        // exhibitors get null for both. Because this when is an expression with no else branch, it
        // stops compiling if another participant type is added.
        val (company, title) = when (participant) {
            is UserParticipant -> participant.wrapped.data.company to participant.wrapped.data.position
            is BotParticipant, is EventParticipant, is Exhibitor -> null to null
        }
        val name: CharSequence = when {
            // Moderators get the moderator icon before their name, tinted with
            // coloring.secondaryColor; everyone else shows the plain name.
            item.isModerator -> item.participant.name.prependIcon(
                getViewHolderContext(),
                ChatImages.moderatorIcon,
                coloring.secondaryColor
            )
            else -> item.participant.name
        }
        userInfoView.userDataRenderer.bindFields(name, item.participant.image, company, title, false)
        // The more button appears on every row only when the viewing user is a moderator, whatever
        // the role of the member in that row.
        moreButton.visibility = if (item.isSelfUserModerator) View.VISIBLE else View.GONE
    }
}
