package com.dravono.apps.core.ui.widget

/**
 * Defines the behavior of the banner dismiss.
 */
sealed class DismissMode {
    /**
     * The banner can only be dismissed through the buttons or a swipe gesture.
     */
    object ManualDismiss : DismissMode()

    /**
     * The banner will be dismissed after specified [dismissDelayTimeInMillis] milliseconds.
     */
    class DelayedDismiss(val dismissDelayTimeInMillis: Long) : DismissMode()
}
