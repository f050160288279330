/*
 * The three appearance choices; the view model maps each one to an AppCompatDelegate night mode.
 */
package com.dravono.apps.android.ui.me.settings

enum class ThemeMode {
    AUTOMATIC, DARK, LIGHT
}
