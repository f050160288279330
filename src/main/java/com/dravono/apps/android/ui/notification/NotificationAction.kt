/*
 * Defines the two navigation requests a notification can raise: opening a meeting's details, or
 * opening the requester's user details.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.ui.notification.request.model.Requester

sealed class NotificationAction {
    data class OpenMeetingDetails(val meetingId: String, val eventId: String,
                                  val manageMeetingUrl: String? = null) : NotificationAction()
    data class OpenUserDetails(val user: Requester) : NotificationAction()
}
