/*
 * A notification with an id, an optional icon and an optional deep link.
 */
package notification

data class PushNotification(
    val id: String,
    override val title: String,
    override val message: String?,
    val icon: String?,
    val deepLink: String?,
) : Notification()
