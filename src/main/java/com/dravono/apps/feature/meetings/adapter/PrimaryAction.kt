/*
 * Describes a filled header button: its label, icon resource, text and background tints, and its
 * click handler.
 */
package com.dravono.apps.feature.meetings.adapter

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes

internal data class PrimaryAction(
        val text: String,
        @DrawableRes
        val drawableRes: Int,
        val textColor: ColorStateList,
        val backgroundTintColor: ColorStateList,
        val callback: () -> Unit
)
