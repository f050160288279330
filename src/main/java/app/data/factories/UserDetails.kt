/*
 * Groups boolean flags for request, connection, self and user status.
 */
package app.data.factories

data class UserDetails(
    val hasReceivedRequest: Boolean,
    val hasSentRequest: Boolean,
    val isConnected: Boolean,
    val isSelf: Boolean,
    val isUser: Boolean,
)
