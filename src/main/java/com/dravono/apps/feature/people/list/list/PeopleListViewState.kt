/*
 * Immutable state for the people list screen: the paged items, refresh flag and error that
 * PagingViewState requires, plus a visibility flag and a message.
 */
package com.dravono.apps.feature.people.list.list

import com.dravono.apps.core.ui.base.list.PagingViewState
import people.PeopleListItem

data class PeopleListViewState(
    override val items: List<PeopleListItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,
    val isVisible: Boolean = false,
    val message: String? = null
) : PagingViewState<PeopleListItem>
