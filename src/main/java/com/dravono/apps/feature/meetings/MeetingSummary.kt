/*
 * Parcelable id, name and participant status, stored in ParticipantDetailsFragment's argument
 * bundle and read back there.
 */
package com.dravono.apps.feature.meetings

import android.os.Parcelable

import com.dravono.apps.core.ui.model.meetings.MeetingParticipantStatus

import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingSummary(
    val id: String,
    val name: String,
    val status: MeetingParticipantStatus
) : Parcelable
