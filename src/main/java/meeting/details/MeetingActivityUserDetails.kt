/*
 * Holds a meeting activity's title, description and reminder flag as an immutable value.
 */
package meeting.details

data class MeetingActivityUserDetails(
    val title: String,
    val description: String,
    val reminder: Boolean
)
