/*
 * Carries an exhibitor context, a view id, a label and a packed ARGB color int.
 */
package com.dravono.apps.feature.bravano

import androidx.annotation.ColorInt

data class BravanoActivityArgs(
    val context: ExhibitorContext,
    val viewId: String,
    val label: String,
    @ColorInt val color: Int
)
