/*
 * Event that wraps a Throwable; its id getter always returns null.
 */
package app.ws.protocol


internal class ErrorEvent(val cause: Throwable) : Event {
  override val id: String?
    get() = null
}
