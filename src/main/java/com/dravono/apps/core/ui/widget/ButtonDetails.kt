package com.dravono.apps.core.ui.widget

/**
 * Defines the details of the banner buttons.
 *
 * @param text the text to show in the button
 * @param onClickListener behavior to execute when the button is clicked
 *
 */
class ButtonDetails(val text: String, val onClickListener: () -> Unit)
