package app.chat.model

/**
 * Single shared instance, so every loading row is the same object.
 */
internal object LoadingItem : ChatItem()
