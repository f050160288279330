/*
 * Lists the actions a person view can trigger: requesting a connection, opening meeting details,
 * an editable form, a slot picker, a chat room, a report web view or a masked profile, or showing
 * an error message.
 */
package com.dravono.apps.feature.people.person

import app.contacts.FocusTarget
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.people.mask.ProfileMask

sealed class PersonAction {
    /**
     * eventId and meetingData are nullable, so a connection can be requested without an event or
     * meeting data.
     */
    data class OpenRequestConnection(val name: String, val userId: String, val eventId: String?, val meetingData: MeetingData?) : PersonAction()
    data class ShowError(val message: String) : PersonAction()
    data class OpenMeetingDetails(val meetingId: String, val eventId: String) : PersonAction()
    data class OpenEditableFormScreen(
        val title: String,
        val qualification: Float,
        val note: String?,
        val tags: List<TextTag>?,
        val focus: FocusTarget,
    ) : PersonAction()
    /**
     * selectedSlot may be null, but firstAvailableSlot must always be given.
     */
    data class OpenSlotPicker(
        val name: String,
        val selectedSlot: Slot?,
        val firstAvailableSlot: Slot,
        val eventId: String,
        val person: PersonInfo,
    ) : PersonAction()
    data class OpenChatRoom(val userId: String, val eventId: String?) : PersonAction()
    data class OpenReportUserWebView(val url: String, val eventId: String?): PersonAction()
    data class RedirectToMaskProfile(val userProfile: ProfileMask): PersonAction()
}
