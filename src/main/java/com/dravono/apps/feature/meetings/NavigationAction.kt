/*
 * Closed set of navigation requests, where each subclass bundles the values its destination needs,
 * so a when over NavigationAction can be exhaustive without an else branch. Data classes carry
 * IDs, text or configs, while BackAction and DismissAction are data-free singletons.
 */
package com.dravono.apps.feature.meetings

import app.event2.PersonData
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantStatus
import video.VonageVideoConfig

sealed class NavigationAction {

    data class OpenUserDetails(val personData: PersonData) : NavigationAction()

    data class ShowSnackbar(val message: String) : NavigationAction()

    data class OpenDiscussion(val discussionId: String) : NavigationAction()

    /**
     * Unlike the exhibitor popup below, this variant also carries an isUser flag.
     */
    data class OpenUserOptionsPopup(
        val personId: String,
        val name: String,
        val status: MeetingParticipantStatus,
        val isUser: Boolean,
    ) : NavigationAction()

    data class OpenExhibitorOptionsPopup(
        val exhibitorId: String,
        val name: String,
        val status: MeetingParticipantStatus,
    ) : NavigationAction()

    /**
     * Bundles the map venue, API key, location and event ID in one request.
     */
    data class OpenMapWithFocusedLocation(
        val mapVenueId: String,
        val mapApiKey: String,
        val locationId: String,
        val eventId: String,
    ) : NavigationAction()

    data class OpenVideoRoundtableScreen(
        val videoConfig: VonageVideoConfig,
        val eventId: String,
    ) : NavigationAction()

    data class OpenChat(
        val chatParticipantId: String,
        val eventId: String,
        val name: String
    ) : NavigationAction()

    data class OpenExhibitorDetails(
        val exhibitorId: String,
        val eventId: String,
    ) : NavigationAction()

    data class OpenUrl(val url: String) : NavigationAction()

    /**
     * Singletons are equal only to themselves, so repeated emissions compare equal.
     */
    object BackAction : NavigationAction()

    object DismissAction : NavigationAction()
}
