/*
 * Converts the query's meeting request page into MeetingRequestsInfo.
 */
package app.notifications

import com.dravono.apps.android.coreapi.NotificationsQuery
import dataconverter.core.MeetingRequestConverter
import javax.inject.Inject

class MeetingRequestsConverter @Inject constructor(
    private val meetingRequestConverter: MeetingRequestConverter,
) {
    /**
     * Nodes without a meetingRequest are dropped, while totalCount is copied from the server, so
     * the total can exceed the list size.
     */
    fun convert(requests: NotificationsQuery.MeetingRequests): MeetingRequestsInfo {
        return MeetingRequestsInfo(
            meetingRequests = requests.nodes.mapNotNull { it.meetingRequest }
                .map(meetingRequestConverter::convert),
            totalCount = requests.totalCount,
        )
    }
}
