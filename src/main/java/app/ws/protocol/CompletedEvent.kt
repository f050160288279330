package app.ws.protocol

import com.apollographql.apollo3.network.ws.internal.Event

/**
 * Carries only the id, which may be null, and no payload.
 */
internal class CompletedEvent(override val id: String?) : Event
