/*
 * Holds a video call room's id and its optional creator.
 */
package videocall

data class CallRoom(
    val id: String,
    val createdBy: RoomCreator?
)
