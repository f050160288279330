/*
 * Event with an optional id and a map payload that cannot be null.
 */
package app.ws.protocol


internal class MessageEvent(
    override val id: String?,
    val payload: Map<String, Any?>,
) : Event
