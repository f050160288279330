/*
 * One page of converted activities, with paging info and the server-reported total.
 */
package app.notifications

import com.dravono.apps.android.coreapi.NotificationsQuery

data class ActivitiesData(
    val pageInfo: NotificationsQuery.PageInfo,
    val totalCount: Int,
    val nodes: List<ActivityData>
)
