package app.ws.protocol

import com.apollographql.apollo3.network.ws.internal.Event

internal class PayloadEvent(val payload: Map<String, Any?>?) : Event {
  /**
   * Always null, so this event is tied to no single operation.
   */
  override val id: String?
    get() = null
}
