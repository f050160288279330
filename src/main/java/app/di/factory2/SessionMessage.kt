/*
 * Session subscribe and unsubscribe messages, each pairing its session or subscription id with a
 * uuid.
 */
package app.di.factory2

sealed class SessionMessage {
    data class SessionSubscribe(val sessionId: String, val uuid: String) : SessionMessage()
    data class SessionUnsubscribe(val subscriptionId: String, val uuid: String) : SessionMessage()
}
