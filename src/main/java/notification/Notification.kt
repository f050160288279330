/*
 * Sealed base for notifications, in which every kind has a title and an optional message.
 */
package notification

sealed class Notification {
    abstract val message: String?
    abstract val title: String
}
