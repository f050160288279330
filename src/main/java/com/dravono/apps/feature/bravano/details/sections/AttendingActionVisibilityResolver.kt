/*
 * Decides whether an exhibitor detail screen hides its attending action, from the exhibitor kind,
 * its canTalkTo flag, guest mode and the user's attendance.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.core.data.SessionManager
import app.bravano.ExhibitorDetail
import javax.inject.Inject

class AttendingActionVisibilityResolver @Inject constructor(
    private val sessionManager: SessionManager
) {
    /**
     * A null userIsAttending counts as not attending and hides the action, while shared details
     * never hide it.
     */
    fun shouldHideAttendingAction(
        exhibitor: ExhibitorDetail,
        userIsAttending: Boolean?
    ): Boolean = when (exhibitor) {
        is ExhibitorDetail.ExhibitorWithEventDetail -> !exhibitor.eventExhibitor.canTalkTo ||
            sessionManager.isInGuestMode() ||
            userIsAttending != true
        is ExhibitorDetail.ExhibitorSharedDetail -> false
    }
}
