package meeting.invite

import app.data.factories.BasicPersonData

/**
 * Represents someone that the current user can invite to a meeting
 */
data class MeetingInvitablePerson(val isAvailable: Boolean, val person: BasicPersonData)
