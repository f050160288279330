package app.chat.model

/**
 * Single shared instance, so all separators compare equal.
 */
internal object SeparatorItem : ChatElement()
