package app.chat.model

/**
 * Kind of change applied to an item.
 */
internal enum class ChangeType { NEW, UPDATED, DELETED }
