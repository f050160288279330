/*
 * Assembles the notifications payload from one NotificationsQuery response: the activities page,
 * connection requests and meeting requests, each paired with its unseen count. Connection and
 * meeting requests and each activity go to their own converters; this class only reshapes the
 * results and copies page info and counts.
 */
package app.notifications

import com.dravono.apps.android.coreapi.NotificationsQuery
import javax.inject.Inject

class NotificationsDataConverter @Inject constructor(
	private val activitiesDataConverter: ActivityDataConverter,
	private val meetingRequestsConverter: MeetingRequestsConverter,
	private val connectionRequestsConverter: ConnectionRequestsConverter
) {
	
	fun convert(data: NotificationsQuery.Data): NotificationData {
		val activitiesCursor = data.activities.pageInfo
		val activitiesTotalCount = data.activities.totalCount
		// Null activity nodes are dropped here, and activities the ActivityDataConverter rejects
		// with null are dropped below, so nodes can be shorter than totalCount.
		val activities = data.activities.nodes.mapNotNull { it.activity }
		val activitiesData = ActivitiesData(
			pageInfo = activitiesCursor,
			totalCount = activitiesTotalCount,
			nodes = activities.mapNotNull { activitiesDataConverter.convert(it) }
		)
		val unseenActivitiesCount = data.activityUnseenCount.totalCount
		val connectionRequests = connectionRequestsConverter.convert(data.connectionRequests)
		val unseenConnectionRequestsCount = data.connectionRequestUnseenCount.totalCount
		val meetingRequests = meetingRequestsConverter.convert(data.meetingRequests)
		val unseenMeetingRequestsCount = data.meetingRequestsUnseenCount.totalCount
		return NotificationData(
			activities = activitiesData,
			connectionRequests = connectionRequests,
			meetingRequests = meetingRequests,
			activityUnseenCount = unseenActivitiesCount,
			connectionRequestUnseenCount = unseenConnectionRequestsCount,
			meetingRequestsUnseenCount = unseenMeetingRequestsCount
		)
	}
}
