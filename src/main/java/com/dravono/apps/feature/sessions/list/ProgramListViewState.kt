/*
 * Immutable UI state for the program list: the paged items, refresh and error flags, an optional
 * scroll target and a grid-or-list layout flag.
 */
package com.dravono.apps.feature.sessions.list

import app.model.list.ProgramListItem
import com.dravono.apps.core.ui.base.list.PagingViewState

data class ProgramListViewState(
    override val items: List<ProgramListItem> = emptyList(),
    override val isRefreshing: Boolean = false,
            val scrollToPosition: Int? = null,
    override val errorMessage: String? = null,
    val isGrid: Boolean = false
) : PagingViewState<ProgramListItem>
