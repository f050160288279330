/*
 * Navigation requests from the home view model: open an event, open a community, or none.
 */
package com.dravono.apps.feature.community.home

sealed class HomeEvent {
    data class OpenCommunityDetails(val communityId: String) : HomeEvent()
    object NoneEvent : HomeEvent()
    data class OpenEventDetails(val eventId: String) : HomeEvent()
}
