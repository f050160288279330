/*
 * Maps the raw message type strings from the chat API onto the message kinds the chat builds.
 */
package chat.message

enum class ChatMessageType(val typeName: String) {
    QUESTION("question"),
    FORM_1("form"),
    FORM_2("poll"),
    SYSTEM("system"),
    TYPE_REGULAR("regular"),
    VIDEO_CALL_ROOM("video_call_room");

    companion object {
        /**
         * Searches every entry in order with a case-sensitive match. For example, "poll" returns
         * FORM_2, while "Poll" returns null.
         */
        fun fromValue(value: String): ChatMessageType? {
            for (type in values()) {
                if (value == type.typeName) {
                    return type
                }
            }
            return null
        }
    }
}
