package app.chat.model

/**
 * Displayable items.
 */
sealed class ChatItem
