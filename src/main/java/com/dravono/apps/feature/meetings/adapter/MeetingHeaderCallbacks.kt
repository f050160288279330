/*
 * Receives meeting header actions, none with arguments: location, video room, change and manage,
 * discussion, video join, feedback buttons, and accept or decline.
 */
package com.dravono.apps.feature.meetings.adapter

interface MeetingHeaderCallbacks {
    fun onMeetingLocationClicked()

    fun onCreateVideoRoomClicked()

    fun onChangeMeetingClicked()
    fun onManageMeetingClicked()
    fun onJoinDiscussionClicked()
    fun onJoinVideoClicked()

    fun onNiceButtonClicked()
    fun onBadButtonClicked()
    fun onNotHeldButtonClicked()
    fun onEditFeedbackButtonClicked()
    fun onAcceptMeetingClicked()
    fun onDeclineMeetingClicked()
}
