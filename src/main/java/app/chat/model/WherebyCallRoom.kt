/*
 * A call room with a URL, exposing its ended flag as isEnded.
 */
package app.chat.model

data class WherebyCallRoom(
    override val id: String,
    val url: String,
    private val hasEnded: Boolean
) : CallRoom() {
    override val isEnded: Boolean
        get() = hasEnded
}
