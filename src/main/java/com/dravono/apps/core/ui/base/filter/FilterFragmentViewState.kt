/*
 * Holds the filters, query and results count that FilterFragment renders, along with loading and
 * error fields.
 */
package com.dravono.apps.core.ui.base.filter

import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.ui.base.ViewState
import app.filter.Filter

@StabilityInferred(parameters = 0)
data class FilterFragmentViewState(
    val filters: List<Filter>,
    val query: String? = null,
    val resultsCount: Int = 0,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
