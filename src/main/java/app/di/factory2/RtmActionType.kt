/*
 * Wire labels for watch and leave requests, one pair per element kind; RtmRequestAdapterFactory
 * uses each value as a subtype's type label.
 */
package app.di.factory2

enum class RtmActionType(val value: String) {
    WATCH_EVENT("watch_event"),
    LEAVE_EVENT("leave_event"),
    WATCH_COMMUNITY("watch_community"),
    LEAVE_COMMUNITY("leave_community"),
    WATCH_EXHIBITOR("watch_exhibitor"),
    LEAVE_EXHIBITOR("leave_exhibitor"),
    WATCH_PLANNING("watch_planning"),
    LEAVE_PLANNING("leave_planning"),
    WATCH_STREAM("watch_stream"),
    LEAVE_STREAM("leave_stream")
}
