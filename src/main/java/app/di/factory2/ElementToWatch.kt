/*
 * Identifies what an RTM action targets: one case per element kind (event, community, exhibitor,
 * stream, planning), each holding only that element's string id.
 */
package app.di.factory2

sealed class ElementToWatch {
    data class Event2(
        val eventId: String
    ) : ElementToWatch()
    data class Community2(
        val communityId: String
    ) : ElementToWatch()
    data class Exhibitor(
        val exhibitorId: String
    ) : ElementToWatch()
    data class Stream2(val streamId: String) : ElementToWatch()
    data class Planning(val planningId: String) : ElementToWatch()
}
