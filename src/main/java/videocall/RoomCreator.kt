/*
 * Links a room creator's user id to an optional external user.
 */
package videocall

data class RoomCreator(
    val userId: String,
    val user: ExternalUser?
)
