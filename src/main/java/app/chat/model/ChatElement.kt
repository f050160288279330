package app.chat.model

/**
 * Displayable elements into the chat room.
 */
sealed class ChatElement
