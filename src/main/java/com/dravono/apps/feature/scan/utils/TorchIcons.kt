/*
 * Picks the torch toggle's drawable and its tint from the same on/off flag, so the icon and its
 * color always agree.
 */
package com.dravono.apps.feature.scan.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.di.core.AppColoring
import scanresources.ColorIds
import scanresources.DrawableIds

object TorchIcons {

    @DrawableRes
    fun getTorchIconRes(torchEnabled: Boolean): Int =
        if (torchEnabled) DrawableIds.TORCH_ON else DrawableIds.TORCH_OFF

    fun getTorchTint(
        context: Context,
        appColoring: AppColoring?,
        torchEnabled: Boolean,
    ): ColorStateList {
        val tint = if (torchEnabled) {
            // When the torch is on, the app coloring's secondary color is used. A null coloring,
            // or a null secondary color, falls back to a fixed resource color.
            appColoring?.secondaryColor ?: ContextCompat.getColor(context, ColorIds.TORCH_ON_FALLBACK)
        } else {
            ContextCompat.getColor(context, ColorIds.TORCH_OFF)
        }
        // A single-color state list, so the tint is the same in every view state.
        return ColorStateList.valueOf(tint)
    }
}
