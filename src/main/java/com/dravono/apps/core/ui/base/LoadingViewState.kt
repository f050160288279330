/*
 * State holding a loading flag and an optional error; defaults are idle and error-free.
 */
package com.dravono.apps.core.ui.base

data class LoadingViewState(
    val isLoading: Boolean = false,
    override val errorMessage: String? = null
): ViewState
