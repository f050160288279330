/*
 * Groups the API key, session id and token of a roundtable room.
 */
package videocall

data class VonageRoundtableRoom(
    val apiKey: String,
    val sessionId: String,
    val token: String
)
