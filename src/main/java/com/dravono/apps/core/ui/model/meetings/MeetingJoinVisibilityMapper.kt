/*
 * Maps meeting data to join visibility by passing the virtual flag, status, start, end and
 * roundtable to RoundtableJoinResolver; a non-null result means Show.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meetings.MeetingData
import javax.inject.Inject

class MeetingJoinVisibilityMapper @Inject constructor(
    private val roundtableJoinResolver: RoundtableJoinResolver
) {

    fun toJoinVisibility(data: MeetingData): JoinVisibility {
        val joinState = roundtableJoinResolver.resolveJoinState(
            data.meetingPlace.isVirtual,
            data.meetingStatus,
            data.startDate,
            data.endDate,
            data.roundtable
        )

        return if (joinState != null){
            // audioOnly comes from the resolver, which sets false when there is no roundtable.
            JoinVisibility.Show(audioOnly = joinState.audioOnly)
        } else{
            JoinVisibility.HiddenJoinVisibility
        }
    }

}
