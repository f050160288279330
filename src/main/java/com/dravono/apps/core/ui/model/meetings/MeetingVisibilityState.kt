/*
 * Meeting information is either hidden or visible with a count.
 */
package com.dravono.apps.core.ui.model.meetings

sealed class MeetingVisibilityState{

    object HiddenMeetingVisibility: MeetingVisibilityState()

    data class Visible(
        val count: Int
    ): MeetingVisibilityState()

}
