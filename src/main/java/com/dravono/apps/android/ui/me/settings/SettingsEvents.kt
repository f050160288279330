/*
 * One-shot settings events that SettingsFragment turns into a toast, web page or navigation.
 */
package com.dravono.apps.android.ui.me.settings

sealed class SettingsEvents {
    data class OpenWebView(val webViewUrl: String) : SettingsEvents()
    data class ShowSnackbar(val message: String) : SettingsEvents()
    object OpenLanguageSettings : SettingsEvents()
}
