package com.dravono.apps.android.ui.main

/**
 * One-off events of the main screen.
 */
sealed class MainEvent {
    /** The signed-in user has not agreed to the terms and conditions yet. */
    object ShowTermsAndConditions : MainEvent()
}
