/*
 * Builds the sections of a settings screen in Compose, each one a SettingsMenuTitle heading
 * followed by its controls. None of the sections keep state of their own: the current theme mode
 * and status visibility come in as parameters, and user actions leave only through the callbacks.
 * A selection or switch therefore changes on screen only when the caller recomposes with the new
 * value. The theme and status sections make whole rows clickable, while the other sections hand
 * their single action to LinkButton or MenuButton, and CreateSpacer draws a divider line between
 * sections.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.style.SwitchStyle
import com.dravono.apps.android.compose.components.LinkButton
import com.dravono.apps.android.compose.components.MenuButton
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.compose.theme.AppTypography
import java.util.Locale

/**
 * Draws a radio group with one row per theme option, marking the row whose mode equals themeMode;
 * if themeMode matches none of the three listed modes, no row appears selected.
 */
@Composable
fun AppearanceSection(
    themeMode: ThemeMode,
    onCheckChanged: (ThemeMode) -> Unit
) {

    // Rebuilt on every composition so the labels follow the current string resources; the list
    // order is the order the rows appear on screen.
    val appearances = listOf(
        ThemeSetting(
            ThemeMode.AUTOMATIC,
            stringResource(id = R.string.settings_theme_automatic)
        ),
        ThemeSetting(ThemeMode.DARK, stringResource(id = R.string.settings_theme_dark)),
        ThemeSetting(ThemeMode.LIGHT, stringResource(id = R.string.settings_theme_light))
    )
    Column {
        SettingsMenuTitle(stringResource(id = R.string.settings_device_theme))
        Column(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
        ) {
            // Each row is selectable as a whole, so a tap anywhere on it, not only on the small
            // radio button, reports that row's mode. A tap on the row that is already selected
            // still calls onCheckChanged with the same mode, so the callback should accept
            // repeats.
            appearances.forEach { status ->

                Row(
                    Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = status.mode == themeMode,
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            onClick = { onCheckChanged(status.mode) }
                        )
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Given the same onClick as the row so that a tap landing exactly on the
                    // button reports the same mode; it draws selection only from the parameter and
                    // never changes it itself.
                    RadioButton(
                        selected = (status.mode == themeMode),
                        onClick = { onCheckChanged(status.mode) },
                        modifier = Modifier.size(16.dp, 16.dp),
                        colors = RadioButtonDefaults.colors(
                            colorResource(id = R.color.theme_secondary),
                            unselectedColor = colorResource(id = R.color.gray)
                        )
                    )
                    Text(
                        text = (status.name),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically),
                        color = colorResource(id = R.color.theme_text),
                        fontFamily = AppTypography.Body.fontFamily
                    )
                }
            }
        }
    }
}


/**
 * The caller's modifier comes first in the chain, so any padding it adds sits outside the 16.dp
 * start inset, which lines the divider up with the section text.
 */
@Composable
fun CreateSpacer(
    modifier: Modifier = Modifier
) {
    Spacer(
        modifier = modifier
            .padding(start = 16.dp, end = 8.dp)
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.separator_height))
            .background(color = colorResource(id = R.color.separator_color))
    )
}

/**
 * Shows a heading, an explanation and a red link, and passes the link tap straight to onClick;
 * this section does nothing else on that action.
 */
@Composable
fun DeleteAccountSection(onClick: () -> Unit) {
    Column {
        SettingsMenuTitle(stringResource(R.string.common_delete_account))
        Text(
            text = stringResource(id = R.string.delete_account_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp),
            color = colorResource(id = R.color.theme_text),
            fontSize = AppTypography.Body.fontSize,
            fontFamily = AppTypography.Body.fontFamily,
            textAlign = TextAlign.Start
        )
        LinkButton(
            iconRes = R.drawable.ic_external_link_small,
            text = stringResource(id = R.string.common_delete_my_account).uppercase(),
            iconTint = colorResource(id = R.color.red_orange),
            textColor = colorResource(id = R.color.red_orange),
            onClick = onClick
        )
    }
}


/**
 * The row's toggleable hands onValueChange the negation of the current value, so with
 * onlineStatusShowing true, a tap calls checkChanged(false). The switch still shows the old state
 * until the caller passes the new value back in.
 */
@Composable
fun DisplayMyStatusSection(
    onlineStatusShowing: Boolean,
    switchStyle: SwitchStyle?,
    checkChanged: (isChecked: Boolean) -> Unit
) {
    Column {
        SettingsMenuTitle(stringResource(id = R.string.settings_status_title))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = onlineStatusShowing,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    role = Role.Switch,
                    onValueChange = { checkChanged(it) }
                )
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text take whatever width the spacer and switch leave, and a
            // single ellipsized line keeps long translations from pushing the switch off the row.
            Text(
                text = stringResource(id = R.string.change_online_status_messsage),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.theme_text),
                fontSize = AppTypography.Body.fontSize,
                fontFamily = AppTypography.Body.fontFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.width(8.dp))
            // The whole row handles toggling, so the switch itself takes no callback.
            Switch(
                checked = onlineStatusShowing,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor =
                    switchStyle?.checkedThumbColor
                        ?: colorResource(id = R.color.theme_secondary),
                    checkedTrackColor =
                    switchStyle?.checkedTrackColor
                        ?: colorResource(id = R.color.theme_secondary_transparent),
                    uncheckedThumbColor = colorResource(id = R.color.gray_light),
                    uncheckedTrackColor = colorResource(id = R.color.gray)
                )
            )
        }
    }
}

/**
 * Offers only a link for managing email preferences and forwards its tap to onClick; the
 * preferences are not shown here.
 */
@Composable
fun EmailNotificationSection(
    onClick: () -> Unit,
) {
    Column {
        SettingsMenuTitle(stringResource(R.string.email_notifications_title))
        LinkButton(
            iconRes = R.drawable.ic_external_link_small,
            text = stringResource(id = R.string.manage_preferences).uppercase(),
            iconTint = colorResource(id = R.color.blue_gray),
            textColor = colorResource(id = R.color.blue_gray),
            onClick = onClick
        )
    }
}

/**
 * The button label is the name of the device's default locale language, written in that language,
 * for example English for an en-US device. It is read at composition, so it updates only when this
 * section recomposes.
 */
@Composable
fun LanguageSection(onClick: () -> Unit) {
    Column {
        SettingsMenuTitle(title = stringResource(id = R.string.settings_language))
        MenuButton(
            onClick = onClick,
            tintColor = colorResource(id = R.color.blue_dravono),
            text = Locale.getDefault().displayLanguage,
            iconRes = R.drawable.ic_globe,
            trailingIconDescription = "Globe icon for language.",
        )
    }
}

/**
 * Shared heading for every section, set in H2 type; its 16.dp start inset matches the rows below
 * it.
 */
@Composable
fun SettingsMenuTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 4.dp),
        color = colorResource(id = R.color.gray_dark),
        fontSize = AppTypography.H2.fontSize,
        fontFamily = AppTypography.H2.fontFamily,
        textAlign = TextAlign.Start
    )
}
