package com.dravono.apps.core.ui.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.widget.ImageViewCompat

/**
 * The color state list is resolved with the view's context, so theme-dependent colors follow that
 * context's theme.
 */
fun ImageView.setTintFromColorRes(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this,  this.context.getColorStateList(colorRes) )
}

/**
 * Sets the top-left corner radius (px) of the view's shape background, keeping the other corners;
 * a view without a shape background gets one. With the BACKGROUND outline provider and
 * clipToOutline the content follows that corner.
 */
fun View.setOutlineRadius(radiusTopLeft: Float) {
    val shape = background?.mutate() as? GradientDrawable ?: GradientDrawable()
    val radii = shape.cornerRadii ?: FloatArray(8) { shape.cornerRadius }
    radii[0] = radiusTopLeft
    radii[1] = radiusTopLeft
    shape.cornerRadii = radii
    background = shape
}
