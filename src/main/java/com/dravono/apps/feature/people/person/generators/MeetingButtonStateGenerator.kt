/*
 * Sets the meeting button from the session: Enabled in guest mode, Hidden otherwise.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.feature.people.person.MeetingButtonState
import javax.inject.Inject

class MeetingButtonStateGenerator @Inject constructor(
    private val sessionManager: SessionManager,
) {
    /**
     * As a getter, it checks the session again on every read.
     */
    val meetingButtonState: MeetingButtonState
        get() =
            if (sessionManager.isInGuestMode()) MeetingButtonState.Enabled else MeetingButtonState.Hidden
}
