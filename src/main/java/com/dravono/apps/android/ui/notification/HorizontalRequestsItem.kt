/*
 * A named group of request rows with counts; both removal methods filter the list into a new item
 * and return null once it would be empty, so callers can drop the group.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem

data class HorizontalRequestsItem(
    override val id: String,
    val name: String,
    val requests: List<RequestItem>,
    val allCount: Int,
    val unseenCount: Int
) : NotificationItem() {

    /**
     * Removes every request with this id; allCount and unseenCount are copied unchanged, so
     * removing one of three requests keeps the old counts.
     */
    fun removeRequest(id: String): HorizontalRequestsItem? {
        val filtered = requests.filter { it.id != id }
        return if (filtered.isEmpty()) {
            null
        } else {
            copy(requests = filtered)
        }
    }

    fun removeMeetingRequest(meetingId: String): HorizontalRequestsItem? {
        // Removes every MeetingRequest with this meetingId. Requests of other types stay,
        // whatever their ids.
        val filtered = requests.filterNot { it is MeetingRequest && it.meetingId == meetingId }
        return if (filtered.isEmpty()) {
            null
        } else {
            copy(requests = filtered)
        }
    }

    override fun toString(): String =
        "HorizontalRequestGroup(id=$id, name=$name, requests=$requests, allCount=$allCount, unseenCount=$unseenCount)"
}
