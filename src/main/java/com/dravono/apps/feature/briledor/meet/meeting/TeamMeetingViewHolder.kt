/*
 * Shows a team-meetings row: bind writes the meeting count and link text colour, and sets a click
 * listener on the link that passes the item's URL, possibly null, to the callbacks.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.di.core.AppColoring
import app.briledor.ui.TeamMeetingBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

class TeamMeetingViewHolder(private val binding: TeamMeetingBinding, private val callbacks: Callbacks) : BaseViewHolder<TeamMeetings>(binding.root) {

    interface Callbacks {
        fun onTeamMeetingsClicked(teamUrl: String?)
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: Callbacks): TeamMeetingViewHolder {
            val binding = TeamMeetingBinding.inflate(parent.getLayoutInflater(), parent, false)
            return TeamMeetingViewHolder(binding, callbacks)
        }
    }

    private fun onItemClicked(item: TeamMeetings, view: View ){
        callbacks.onTeamMeetingsClicked(item.meetingsUrl)
    }

    override fun bind(item: TeamMeetings, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.count.text = item.meetingsCount.toString()
        // The listener is replaced on every bind, so a recycled holder reports the URL of the item
        // last bound.
        binding.link.setOnClickListener{ onItemClicked(item, it) }
        binding.link.setTextColor(coloring.textColor)
    }
}
