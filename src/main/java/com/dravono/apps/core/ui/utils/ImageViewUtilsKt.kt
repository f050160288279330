package com.dravono.apps.core.ui.utils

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
