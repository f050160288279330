/*
 * Immutable state for the event-list screen: its rows, a refresh flag, a search toggle and
 * optional error text. The defaults describe an empty, idle screen.
 */
package com.dravono.apps.feature.community.event.list

import com.dravono.apps.core.ui.base.list.PagingViewState

data class EventListViewState(
    override val items: List<EventListItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    val isSearchEnabled: Boolean = false,
    override val errorMessage: String? = null,
) : PagingViewState<EventListItem>
