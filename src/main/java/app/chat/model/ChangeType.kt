/*
 * Kinds of change an item goes through: added, modified or removed.
 */
package app.chat.model

enum class ChangeType { NEW, UPDATED, DELETED }
