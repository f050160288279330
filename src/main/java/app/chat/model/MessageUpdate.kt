/*
 * Pairs a chat entry with the kind of change applied to it.
 */
package app.chat.model

data class MessageUpdate(
    val message: ChatEntry,
    val type: ChangeType
)
