/*
 * Pairs two flags: whether the user is an admin and whether they are attending.
 */
package app.event2

data class UserStatusData(
        val isAdmin: Boolean,
        val isAttending: Boolean
)
