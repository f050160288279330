package com.dravono.apps.core.ui.widget

/**
 * Configuration for [DismissibleBannerView]. Use it to customize the behaviour of a
 * banner.
 *
 * @param title the banner title
 * @param message the banner message displayed below the title
 * @see DialogButtonConfig for buttons customization and actions
 * @see DismissMode for customizing the dismissal behaviour
 */
class DialogConfig(
    val title: String,
    val message: String?,
    val buttonConfig: DialogButtonConfig,
    val dismissMode: DismissMode
)
