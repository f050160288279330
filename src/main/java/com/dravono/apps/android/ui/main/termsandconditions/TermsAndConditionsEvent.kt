/*
 * Defines the closed set of one-off events the terms view model posts: dismiss the screen, open a
 * titled web page, or show a toast message.
 */
package com.dravono.apps.android.ui.main.termsandconditions

/**
 * Events emitted by [TermsAndConditionsViewModel]
 */
sealed class TermsAndConditionsEvent {
    object Dismiss : TermsAndConditionsEvent()
    data class OpenWebview(val url: String, val title: String) : TermsAndConditionsEvent()
    data class ShowToast(val message: String) : TermsAndConditionsEvent() { // For general errors
        /**
         * The string form names the class ShowToastEvent, not ShowToast.
         */
        override fun toString(): String {
            return "ShowToastEvent(message=$message)"
        }
    }
}
