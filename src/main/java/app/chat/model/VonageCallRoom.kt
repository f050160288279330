/*
 * A call room that holds the session id, token and key for joining a call, compared by value over
 * all five fields.
 */
package app.chat.model

class VonageCallRoom(
    override val id: String,
    val sessionId: String,
    val token: String,
    val apiKey: String,
    override val isEnded: Boolean
) : CallRoom() {

    /**
     * Equal only to another VonageCallRoom with identical id, sessionId, token, apiKey and
     * isEnded, so the ended and live forms of one session differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VonageCallRoom) return false

        if (id != other.id) return false
        if (sessionId != other.sessionId) return false
        if (token != other.token) return false
        if (apiKey != other.apiKey) return false
        if (isEnded != other.isEnded) return false

        return true
    }

    /**
     * Folds the four strings with multiplier 31 and then adds 1 for an ended room or 0 for a live
     * one. With the same strings, the ended and live forms hash exactly 1 apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + if (isEnded) 1 else 0
        return result
    }

    override fun toString(): String {
        return "VonageCallRoom(" +
            "id=$id, " +
            "sessionId=$sessionId, " +
            "token=$token, " +
            "apiKey=$apiKey, " +
            "hasEnded=$isEnded)"
    }
}
