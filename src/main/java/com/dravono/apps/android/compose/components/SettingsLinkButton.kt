/*
 * Draws a full-width row that responds to taps, with a 16dp tinted icon, a 16dp gap and one
 * centered line of text; tapping anywhere on the row calls onClick.
 */
package com.dravono.apps.android.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravono.apps.core.ui.compose.theme.AppTypography

/**
 * All colors come from the caller; only the font family is fixed, taken from AppTypography.Body.
 */
@Composable
fun LinkButton(
    @DrawableRes iconRes: Int,
    text: String,
    textColor: Color,
    iconTint: Color,
    onClick: () -> Unit
) {
    // clickable comes before padding in the chain, so the tap area and the bounded ripple cover
    // the padded edges as well. remember keeps one interaction source across recompositions.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { onClick() },
            )
            .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 8.dp),
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(16.dp, 16.dp),
            tint = iconTint,
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Because the icon and spacer have fixed widths, fillMaxWidth gives the text only the
        // width that is left. The text is centered within that space, not across the whole row,
        // and long text is cut to one line with an ellipsis. The explicit color and fontSize take
        // precedence over the copied style, which adds only the 1sp letter spacing.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 14.sp,
            fontFamily = AppTypography.Body.fontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyle.current.copy(letterSpacing = 1.sp),
        )
    }
}
