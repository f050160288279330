/*
 * Immutable state for the request screen; its defaults describe an idle screen with no request
 * made.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.ui.base.ViewState

data class ConnectionRequestViewState(
    val requested: Boolean = false,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
