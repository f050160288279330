package com.dravono.apps.core.ui.widget

/**
 * Configuration to customize the buttons in a banner.
 *
 * @param actionButtonDetails the main action button.
 * @param cancelButtonDetails the secondary action button.
 */
class DialogButtonConfig(
    val actionButtonDetails: ButtonDetails?,
    val cancelButtonDetails: ButtonDetails?
)
