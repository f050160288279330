/*
 * MeetingItem holding preformatted date-time text, location, cancellation or time status,
 * acceptance state, video call details and two boolean flags.
 */
package com.dravono.apps.feature.meetings

data class Header(
    val meetingDateAndTime: String,
    val location: Location,
    val cancelAndTimeStatus: CancelAndTimeStatus,
    val showManageMeetingSection: Boolean,
    val meetingStatus: AcceptanceState,
    val videoCall: VideoCallInfo,
    val discussionAvailable: Boolean,
): MeetingItem()
