package app.chat.model

/**
 * Event and community keys never compare equal, even with equal ids.
 */
sealed class ChatRoomKey {

    /**
     * A channel of an event.
     */
    data class EventKey(val eventId: String) : ChatRoomKey() {
        override fun toString(): String = "Event(eventId=$eventId)"
    }

    /**
     * A channel of a community.
     */
    data class CommunityKey(val communityId: String) : ChatRoomKey() {
        override fun toString(): String = "Community(communityId=$communityId)"
    }

}
