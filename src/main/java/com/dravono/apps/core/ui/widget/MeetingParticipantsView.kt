/*
 * Shows a meeting's participants in one of three layouts: a single exhibitor card, a single user
 * card, or a multi-person block. bindParticipants is the only public entry point. It first sets
 * visibility so that at most one child view shows, and hides the whole view when there are no
 * participants. It then sends the state to the matching private binder. Each binder fills its
 * child view and applies the given AppColoring.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import app.binding.MeetingParticipantsViewBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.model.meetings.MeetingVisibilityState
import com.dravono.apps.core.ui.model.meetings.ParticipantNames
import com.dravono.apps.core.ui.model.meetings.ParticipantsDisplayState
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.resources2.Drawables
import app.resources2.StringIds

@StabilityInferred(parameters = 0)
class MeetingParticipantsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: MeetingParticipantsViewBinding = MeetingParticipantsViewBinding.inflate(getLayoutInflater(), this)

    private fun bindexhibitorInfo(participants: ParticipantsDisplayState.SingleExhibitor, coloring: AppColoring) {
        val exhibitor = participants.exhibitorData
        // The exhibitor card's renderer takes name, group, booth and logo URL, in that order.
        binding.exhibitorInfoView.renderer.bind(
            exhibitor.name,
            exhibitor.group,
            exhibitor.booth,
            exhibitor.logoUrl
        )
        binding.exhibitorInfoView.renderer.applyColoring(coloring)
    }

    private fun bindUserInfo(participants: ParticipantsDisplayState.SingleUser, coloring: AppColoring) {
        val person = participants.personData
        // Named arguments map the person fields onto the renderer's fields; firstName alone fills
        // the name.
        binding.userInfoView.userDataRenderer.bindFields(
            name = person.firstName,
            photoUrl = person.imageUrl,
            organization = person.company,
            position = person.position,
            isOnline = person.isOnline
        )
        binding.userInfoView.userDataRenderer.applyColoring(coloring)
    }

    private fun bindMultiParticipants(participants: ParticipantsDisplayState.MultipleParticipants, coloring: AppColoring) {
        val names = participants.names
        val remainingParticipants = names.remainingNamesState
        // Photo URLs go to the group icon, which picks its own layout from the list size.
        binding.multiParticipantsContainerIncluded.multiPersonIcon.setImages(participants.photoUrls)
        binding.multiParticipantsContainerIncluded.namesText.text = buildNamesText(names, coloring)
        // The "+N more" line shows only when the remaining-names state is Visible.
        binding.multiParticipantsContainerIncluded.remainingParticipantsText.isVisible = remainingParticipants is MeetingVisibilityState.Visible
        if (remainingParticipants is MeetingVisibilityState.Visible) {
            val numberOfRemaining: Int = remainingParticipants.count
            // For example, a count of 4 gives "+4 " followed by the lowercased common_more string.
            binding.multiParticipantsContainerIncluded.remainingParticipantsText.text = "+$numberOfRemaining ${context.getString(StringIds.common_more).lowercase()}"
        }
        // Both the names and the remaining-count text take the coloring's text color.
        listOf(binding.multiParticipantsContainerIncluded.namesText, binding.multiParticipantsContainerIncluded.remainingParticipantsText).forEach {
            it.setTextColor(coloring.textColor)
        }
    }

    /**
     * Builds the visible names one per line, with the organizer icon tinted in the secondary color
     * placed before each organizer's name. For example, organizer "A" and guest "B" give the icon
     * plus "A", a newline, then "B". An empty list gives an empty builder.
     */
    private fun buildNamesText(names: ParticipantNames, coloring: AppColoring): SpannableStringBuilder {
        val namesList = names.visibleNames
        val namesText = SpannableStringBuilder()
        namesList
            .map { participant ->
                if (participant.organizer) {
                    participant.name.prependIcon(context, Drawables.ic_organizer, coloring.secondaryColor)
                } else {
                    participant.name
                }
            }
            .joinTo(namesText, separator = "\n")
        return namesText
    }

    fun bindParticipants(participantsState: ParticipantsDisplayState, coloring: AppColoring) {
        // A NoParticipants state hides this whole view; the child flags below then all become
        // false.
        isVisible = participantsState !is ParticipantsDisplayState.NoParticipants
        binding.exhibitorInfoView.isVisible = participantsState is ParticipantsDisplayState.SingleExhibitor
        binding.userInfoView.isVisible = participantsState is ParticipantsDisplayState.SingleUser
        binding.multiParticipantsContainerIncluded.root.isVisible = participantsState is ParticipantsDisplayState.MultipleParticipants
        // Visibility is already set above, so each branch only fills its own child view.
        when (participantsState) {
            is ParticipantsDisplayState.SingleExhibitor -> {
                bindexhibitorInfo(participantsState, coloring)
            }
            is ParticipantsDisplayState.SingleUser -> {
                bindUserInfo(participantsState, coloring)
            }
            is ParticipantsDisplayState.MultipleParticipants -> {
                bindMultiParticipants(participantsState, coloring)
            }
            ParticipantsDisplayState.NoParticipants -> {
                // No participants to display
            }
        }
    }
}
