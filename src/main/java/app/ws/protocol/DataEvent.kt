/*
 * Event with an optional id and an optional map payload whose values may be null.
 */
package app.ws.protocol


internal class DataEvent(
    override val id: String?,
    val payload: Map<String, Any?>?
) : Event
