/*
 * Meetings list state: items, an optional team link with its count, and the paging refresh and
 * error fields.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.base.list.PagingViewState

data class MyMeetingsViewState(
    override val items: List<MeetingListItem>,
    val meetingsUrl: String? = null,
    val meetingsCount: Int = 0,
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
) : PagingViewState<MeetingListItem>
