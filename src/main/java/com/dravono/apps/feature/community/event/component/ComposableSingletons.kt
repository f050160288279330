/*
 * Holds one shared composable that renders the terms button label as bold H3 text in the terms
 * button text colour, padded by the small dimension.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.dravono.apps.core.ui.compose.theme.AppDimens
import com.dravono.apps.core.ui.compose.theme.AppTypography
import app.bravano.nav.AppStrings
import app.bravano.nav.ColorResources

object ComposableSingletons {
    /**
     * The RowScope receiver lets this lambda fill any row-content slot, and as an object property
     * it is created once and reused.
     */
    val label: @Composable (RowScope.() -> Unit) = {
        val modifier = Modifier.padding(AppDimens.Small)
        val text = stringResource(AppStrings.termsButtonLabel)

        AppTypography.apply {
            // Copying H3 keeps its other style settings and overrides only colour and weight.
            val style = AppTypography.H3.copy(
                color = colorResource(ColorResources.termsButtonText),
                fontWeight = FontWeight.Bold
            )

            Text(text = text, modifier = modifier, style = style)
        }
    }
}
