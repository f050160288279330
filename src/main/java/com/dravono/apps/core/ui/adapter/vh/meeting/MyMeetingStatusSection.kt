/*
 * Wraps one MeetingActionState in a data class, giving value equality over it.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.MeetingActionState

data class MyMeetingStatusSection(val actionSection: MeetingActionState) : MeetingHolderUtils()
