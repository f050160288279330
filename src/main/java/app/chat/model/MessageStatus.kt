/*
 * The delivery states of a message; isReceived is true only for RECEIVED.
 */
package app.chat.model

enum class MessageStatus {
    SENDING,
    SENT,
    SENDING_ERROR,
    RECEIVED;

    val isReceived: Boolean get() = this == RECEIVED
}
