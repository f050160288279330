package com.dravono.apps.feature.community.details.adapter

import eventpage.Sponsor

/**
 * Callback interface for handling Event Details interactions for the community content viewholder.
 *
 * @see ContentButtonClickCallback - The [onEventButtonClicked] method for handling button clicks.
 */
interface EventDetailsCallbacks : ContentButtonClickCallback {

    /** Called when a sponsor is clicked. */
    fun onSponsorClicked(sponsor: Sponsor)

    /** Called when the toggle time zone button is clicked. */
    fun onToggleTimezoneClicked()

    /** Called when the address is clicked. */
    fun onAddressClicked()

    /** Called when the tweet retry button is clicked. */
    fun onTwitterRetryClicked()

    /**
     * Called when the twitter tag see more is clicked.
     *
     * @param tag that was clicked (@StarWars)
     */
    fun onTwitterSeeMoreClicked(tag: String)

    /**
     * @param tag that was clicked (@StarWars)
     */
    fun onTwitterTweetClicked(tag: String)
}
