/*
 * Tags a request as tied to either an event or a community, by id.
 */
package dataconverter.core

sealed class RequestContext {
    data class Event(val eventId: String) : RequestContext()
    data class Community(val communityId: String) : RequestContext()
}
