package com.dravono.apps.feature.community.details.adapter

/**
 * Callback interface for handling button clicks from the community content viewholder.
 */
interface ContentButtonClickCallback {
    /**
     * Called when one of the button in the content viewholder is clicked. This method is responsible for handling the click event
     * based on the view ID provided.
     *
     * @param viewId The ID of the view that was clicked.
     */
    fun onEventButtonClicked(viewId: String)
}
