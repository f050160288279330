/*
 * Wraps one Activity as a notification row whose id is the activity's id; withSeen builds a new
 * item.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.ui.notification.activity.model.Activity

data class ActivityItem(
    val activity: Activity
) : NotificationItem() {
    override val id: String = activity.id

    fun withSeen(isSeen: Boolean) = ActivityItem(
        activity = activity.copy(isSeen)
    )
}
