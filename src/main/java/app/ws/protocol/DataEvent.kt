package app.ws.protocol

import com.apollographql.apollo3.network.ws.internal.Event

/**
 * Both the id and the payload may be null; neither is checked here.
 */
internal class DataEvent(
    override val id: String?,
    val payload: Map<String, Any?>?
) : Event
