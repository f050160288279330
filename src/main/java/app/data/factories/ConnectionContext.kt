/*
 * Says where a connection was made: either a community by its id, or an event by id and name.
 */
package app.data.factories

sealed class ConnectionContext {
    data class Community(
        val communityId: String
    ): ConnectionContext()

    data class Event(
        val eventId: String, 
        val eventName: String
    ): ConnectionContext()
}
