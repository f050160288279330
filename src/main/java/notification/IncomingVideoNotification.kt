/*
 * A notification for an incoming video call. Its message is always null.
 */
package notification

data class IncomingVideoNotification(
    val callerId: String,
    val callerDisplayName: String,
    override val title: String,
) : Notification() {
    override val message: String? = null
}
