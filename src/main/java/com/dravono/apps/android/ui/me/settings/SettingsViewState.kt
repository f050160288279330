/*
 * Immutable snapshot of the settings screen. The view model replaces it by copy, and these
 * defaults are what onSubscribed starts with.
 */
package com.dravono.apps.android.ui.me.settings

import app.ui.style.SwitchStyle
import com.dravono.apps.android.ui.me.language.LanguageEnum as Language

data class SettingsViewState(
    val backendLanguage: Language? = null,
    val onlineStatusShowing: Boolean = true,
    val isLoggedIn: Boolean = true,
    val switchStyle: SwitchStyle? = null,
    val themeMode: ThemeMode = ThemeMode.LIGHT
)
