/*
 * Holds stateless helpers that the meeting view holders call to fill shared views. One shows or
 * hides the join-call button from a JoinVisibility state and wires its click. The other sets the
 * location text with an icon chosen by whether the location is virtual.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import app.resources2.StringIds
import com.dravono.apps.core.ui.model.meetings.JoinVisibility
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.setStartTopEndBottomRes
import mappers.VideoInfoMapper

object MeetingViewBinder {

    fun bindJoinButton(
        meetingCallButton: Button,
        joinButtonState: JoinVisibility,
        joinButtonClicked: () -> Unit
    ) {
        val context = meetingCallButton.context
        // Visibility is written on every call, before the Show branch, so a recycled button shown
        // for an earlier item is hidden again when the new state is not Show.
        meetingCallButton.isVisible =
            joinButtonState is JoinVisibility.Show
        if (joinButtonState is JoinVisibility.Show) {
            // The smart cast to Show exposes audioOnly, which picks the icon that is prepended to
            // the button label.
            val iconRes = VideoInfoMapper.iconFor(joinButtonState.audioOnly)
            val string = context.getString(StringIds.commonMeetingCall)
            meetingCallButton.text = string.prependIcon(context, iconRes)
            meetingCallButton.setOnClickListener {
                joinButtonClicked()
            }
        }
    }

    fun bindLocation(locationText: TextView, location: MeetingLocation) {
        // Any location type other than VirtualLocation gets the non-virtual icon.
        val isVirtual = location is MeetingLocation.VirtualLocation
        locationText.text = location.text
        locationText.setStartTopEndBottomRes(VideoInfoMapper.iconForVirtual(isVirtual))
    }
}
