/*
 * One bottom sheet row: the menu id reported when it is clicked, its title, and an optional icon
 * and tint.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.IdRes

data class BottomSheetMenuItem(
    @IdRes val id: Int,
    val title: String,
    val icon: Drawable?,
    val tint: ColorStateList?
)
