/*
 * Sealed parent for the direction-specific views kept in MessageViews.specificViews.
 */
package chat.bubble.views

sealed class BaseMessageViews
