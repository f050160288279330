/*
 * A connection request row holding sender, optional message, seen flag, status and send time.
 */
package com.dravono.apps.android.ui.notification.request.model

import java.time.ZonedDateTime

data class ConnectionRequest(
    override val id: String,
    val user: Requester,
    val message: String?,
    override val seen: Boolean,
    override val state: RequestStatus,
    val sentAt: ZonedDateTime,
) : RequestItem() {
    /**
     * Copies with only status and seen replaced, leaving this instance unchanged.
     */
    override fun withStateAndSeen(state: RequestStatus, seen: Boolean): RequestItem {
        return copy(state = state, seen = seen)
    }
}
