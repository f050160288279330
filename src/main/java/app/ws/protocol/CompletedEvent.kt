/*
 * Event that carries only an optional id and no payload.
 */
package app.ws.protocol


internal class CompletedEvent(override val id: String?) : Event
