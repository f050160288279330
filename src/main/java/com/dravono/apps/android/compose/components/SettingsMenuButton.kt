/*
 * Renders a flat Material button on a transparent background. Its content is laid out as a leading
 * icon, a label and a fixed right-arrow icon, all drawn in tintColor. Padding, ripple radius,
 * elevation and font values all come from menuButtonStyle, so changing that style changes every
 * menu button.
 */
package com.dravono.apps.android.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.dravono.apps.android.kfg2020.R
import app.ui.style.menuButtonStyle

/**
 * onClick goes both to the Button itself and to the clickable modifier. trailingIconDescription
 * labels the leading icon, while the arrow has its own fixed description.
 */
@Composable
fun MenuButton(
    onClick: () -> Unit,
    tintColor: Color,
    text: String,
    @DrawableRes iconRes: Int,
    trailingIconDescription: String,
) {
    // Giving every elevation state the same value keeps the button from rising or sinking when it
    // is pressed, hovered or focused. The Button content is laid out in a row, which makes
    // weight(1f) available. The label takes all the width the two icons leave free, which pins the
    // arrow to the right end. The label is centered within that remaining space.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(
                top = menuButtonStyle.paddingTopDp,
                bottom = menuButtonStyle.paddingBottomDp,
            )
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = ripple(
                    bounded = false,
                    radius = menuButtonStyle.rippleRadiusDp,
                ),
                onClick = onClick,
            ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = menuButtonStyle.elevationDp,
            pressedElevation = menuButtonStyle.elevationDp,
            hoveredElevation = menuButtonStyle.elevationDp,
            focusedElevation = menuButtonStyle.elevationDp,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.transparent),
        ),
        content = {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = trailingIconDescription,
                tint = tintColor,
            )
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = menuButtonStyle.textPaddingStartDp)
                    .weight(1f),
                color = tintColor,
                fontSize = menuButtonStyle.fontSize,
                fontFamily = menuButtonStyle.fontFamily,
                letterSpacing = menuButtonStyle.letterSpacing,
                textAlign = TextAlign.Center,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_simple_right_16),
                contentDescription = "Arrow icon",
                tint = tintColor,
            )
        }
    )
}
