/*
 * Converts a chat API VideoCallRoom fragment into a CallRoom, copying the id and any creator along
 * with the creator's external user.
 */
package videocall

import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import javax.inject.Inject

class CallRoomMapper @Inject constructor() {

    fun map(videoCallRoom: VideoCallRoom): CallRoom? {

        val id = videoCallRoom.id
        val roomCreator = videoCallRoom.createdBy

        return if (roomCreator != null) {

            // A creator missing its external resource or external user makes the result null,
            // while a missing creator still yields a room.
            val ressource = roomCreator.user.userFragment.externalRessource ?: return null
            val externalUser = ressource.externalUser ?: return null

            CallRoom(
                id = id,
                createdBy = RoomCreator(roomCreator.userId, ExternalUser(externalUser.id, externalUser.displayName))
            )

        } else CallRoom(id, createdBy = null)
    }
}
