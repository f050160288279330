package com.dravono.apps.feature.people.list.criteria

import com.dravono.apps.core.ui.base.ViewState

/**
 * The user's matchmaking criteria (their lookingForTags) and the suggestions found for the search
 * field; saved turns true once the server has the list.
 */
data class SearchCriteriaViewState(
    val criteria: List<String> = emptyList(),
    val suggestions: List<String> = emptyList(),
    val saved: Boolean = false,
    override val errorMessage: String? = null
) : ViewState
