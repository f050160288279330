package com.dravono.apps.core.ui.base

/**
 * Interface for updating the title and subtitle in fragment's toolbar.
 * */
interface TempToolbarTitleListener {

    /**
     * Updates the toolbar title
     *
     * @param title title of the toolbar
     */
    fun updateTitle(title: String)

    /**
     * Updates the toolbar subtitle
     *
     * @param subtitle subtitle of the toolbar
     */
    fun updateSubtitle(subtitle: CharSequence)
}
