/*
 * Event that holds an optional map payload; its id is always null.
 */
package app.ws.protocol


internal class PayloadEvent(val payload: Map<String, Any?>?) : Event {
  override val id: String?
    get() = null
}
