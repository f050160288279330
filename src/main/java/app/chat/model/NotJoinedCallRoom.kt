/*
 * A call room known only by id, exposing its ended flag as isEnded.
 */
package app.chat.model

data class NotJoinedCallRoom(
    override val id: String,
    private val hasEnded: Boolean
) : CallRoom() {
    override val isEnded: Boolean
        get() = hasEnded
}
