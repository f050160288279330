/*
 * Immutable state for the community page; the defaults describe an empty, idle, online screen with
 * no error, which several constructor calls rely on.
 */
package com.dravono.apps.feature.community.details

import com.dravono.apps.core.ui.base.ViewState
import app.community.ui.CommunitySection

data class CommunityViewState(
    val sections: List<CommunitySection> = emptyList(),
    val isLoading: Boolean = false,
    val name: String = "",
    val isNetworkAvailable: Boolean = true,
    override val errorMessage: String? = null
) : ViewState
