/*
 * Builds the four rectangular backgrounds from one color and radius: the top piece rounds its top
 * corners, the bottom piece its bottom corners, the center piece keeps square corners, and the
 * standalone piece gets its radius through CornerRadiiHelper.ofCornersDefault. Stacked vertically,
 * top, center and bottom pieces form one rounded block.
 */
package com.dravono.apps.feature.people.person.decoration

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import com.dravono.apps.core.common.CornerRadiiHelper
import com.dravono.apps.core.ui.utils.toColorStateList

internal class DecorationDrawablesFactory {

    /**
     * modify runs after shape and color are set, so it only adds corner radii on top of the base;
     * passing null leaves a plain square-cornered rectangle, as used for the center item.
     */
    private fun createBaseDrawable(
        @ColorInt bgColor: Int,
        modify: ((GradientDrawable) -> Unit)? = null,
    ): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            color = bgColor.toColorStateList()
            modify?.invoke(this)
        }
    }

    fun create(details: RecyclerDecorationDetails): ItemDecorationDrawables {
        // Every call builds four new drawable instances, so separate decorations do not share
        // drawables.
        val r = details.cornerRadiusInPx
        val color = details.backgroundColor
        return ItemDecorationDrawables(
            drawableForTopItem = createBaseDrawable(color) {
                it.cornerRadii = CornerRadiiHelper.ofCorners(
                    topLeft = r,
                    topRight = r,
                    bottomRight = 0f,
                    bottomLeft = 0f,
                )
            },
            drawableForBottomItem = createBaseDrawable(color) {
                it.cornerRadii = CornerRadiiHelper.ofCorners(
                    topLeft = 0f,
                    topRight = 0f,
                    bottomRight = r,
                    bottomLeft = r,
                )
            },
            drawableForCenterItem = createBaseDrawable(color),
            drawableForItemWithoutSiblings = createBaseDrawable(color) {
                it.cornerRadii = CornerRadiiHelper.ofCornersDefault(r)
            },
        )
    }
}
