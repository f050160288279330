/*
 * Aggregates activities, connection requests and meeting requests, each paired with its unseen
 * count.
 */
package app.notifications

data class NotificationData(
    val activities: ActivitiesData,
    val activityUnseenCount: Int,
    val connectionRequests: ConnectionRequestsInfo,
    val connectionRequestUnseenCount: Int,
    val meetingRequests: MeetingRequestsInfo,
    val meetingRequestsUnseenCount: Int,
)
