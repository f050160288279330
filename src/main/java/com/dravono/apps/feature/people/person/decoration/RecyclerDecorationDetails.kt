/*
 * Carries the background color and pixel corner radius for building decoration drawables.
 */
package com.dravono.apps.feature.people.person.decoration

import androidx.annotation.ColorInt

internal data class RecyclerDecorationDetails(
    @ColorInt val backgroundColor: Int,
    val cornerRadiusInPx: Float,
)
