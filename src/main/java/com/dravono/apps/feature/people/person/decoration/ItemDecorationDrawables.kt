/*
 * Holds one background drawable for each place an item can take within a group of consecutive
 * decorated items.
 */
package com.dravono.apps.feature.people.person.decoration

import android.graphics.drawable.Drawable

internal data class ItemDecorationDrawables(
    val drawableForTopItem: Drawable,
    val drawableForBottomItem: Drawable,
    val drawableForCenterItem: Drawable,
    val drawableForItemWithoutSiblings: Drawable,
)
