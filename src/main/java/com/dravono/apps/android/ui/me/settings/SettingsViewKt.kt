/*
 * Lays out the settings screen as one vertical column of sections. It passes fields of
 * SettingsViewState down and sends each user action back up through its own callback. It holds no
 * state of its own, so what it shows changes only when a new state is passed in.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SettingsView(
    settingsViewState: SettingsViewState,
    onLanguageClicked: () -> Unit,
    onDisplaySectionCheckChanged: (Boolean) -> Unit,
    onEmailNotificationClicked: () -> Unit,
    onAppearanceChanged: (ThemeMode) -> Unit,
    onDeleteSectionClicked: () -> Unit
) {

    Column {

        LanguageSection(onLanguageClicked)
        CreateSpacer()

        DisplayMyStatusSection(
            settingsViewState.onlineStatusShowing,
            settingsViewState.switchStyle,
            onDisplaySectionCheckChanged
        )
        // The first spacer takes no modifier; each later one adds 12 dp of top padding.
        CreateSpacer(modifier = Modifier.padding(top = 12.dp))

        EmailNotificationSection(onEmailNotificationClicked)
        CreateSpacer(modifier = Modifier.padding(top = 12.dp))

        AppearanceSection(settingsViewState.themeMode, onAppearanceChanged)
        CreateSpacer(modifier = Modifier.padding(top = 12.dp))

        DeleteAccountSection(onDeleteSectionClicked)
    }
}
