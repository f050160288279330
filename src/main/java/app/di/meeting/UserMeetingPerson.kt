/*
 * Names a meeting participant and says whether it is the signed-in user.
 */
package app.di.meeting

data class UserMeetingPerson(
    val isSelfUser: Boolean,
    val firstName: String?,
    val lastName: String?
)
