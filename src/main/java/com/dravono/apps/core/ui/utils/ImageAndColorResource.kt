/*
 * Pairs a drawable resource id with a color resource id as one immutable value with data-class
 * equality.
 */
package com.dravono.apps.core.ui.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ImageAndColorResource(@DrawableRes val imageRes: Int, @ColorRes val colorRes: Int)
