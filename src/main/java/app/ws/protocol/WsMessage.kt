package app.ws.protocol

/**
 * The message types of this package. Apollo's own com.apollographql.apollo3.network.ws.internal.Message/Command/Event
 * are internal sealed interfaces that no outside class may implement, so the protocol's messages extend these.
 */
sealed interface Message

sealed interface Command : Message

sealed interface Event : Message {
    val id: String?
}
