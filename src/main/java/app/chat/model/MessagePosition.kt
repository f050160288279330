/*
 * The place of a message within a group: single, top, middle or bottom.
 */
package app.chat.model

enum class MessagePosition {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
