/*
 * Marks a span of message text, by start and end index, that refers to a sender.
 */
package app.chat.model

data class Mention(
    val startIndex: Int,
    val endIndex: Int,
    val profile: Sender
)
