/*
 * Models the search screen as idle, loading, or holding a list of locations.
 */
package com.dravono.apps.maps

sealed class SearchState {
    object IdleState : SearchState()
    object LoadingState : SearchState()
    data class Results(
        val results: List<SearchLocation>
    ) : SearchState()
}
