package com.dravono.apps.feature.people.company

import com.dravono.apps.core.ui.base.list.PagingViewState

/**
 * Immutable view state of [JoinCompanyFragment], rendered by [JoinCompanyViewModel].
 *
 * This class contains the data necessary to render the Fragment.
 */
data class JoinCompanyViewState(
    override val items: List<JoinCompanyItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    val isJoining: Boolean = false,
    val joined: Boolean = false,
    override val errorMessage: String? = null
) : PagingViewState<JoinCompanyItem> {}
