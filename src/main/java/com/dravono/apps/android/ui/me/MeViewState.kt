/*
 * Models one-off outcomes as a closed hierarchy: a language prompt, a case that does nothing, or a
 * link carrying a URL and a title.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.android.ui.me.language.LanguageEnum as Language

sealed class MeViewState {
    data class LanguageSwitchPrompt(val backendLanguageEnum: Language, val appLanguage: String) : MeViewState() {
        /**
         * The string form uses the label OpenLanguageDialog; MeLinkItem below likewise prints as
         * OpenWebView.
         */
        override fun toString(): String {
            return "OpenLanguageDialog(backendLanguageEnum=$backendLanguageEnum, appLanguage=$appLanguage)"
        }
    }
    object NoopEvent : MeViewState()
    data class MeLinkItem(val url: String, val title: String) : MeViewState() {
        override fun toString(): String {
            return "OpenWebView(url=$url, title=$title)"
        }
    }
}
