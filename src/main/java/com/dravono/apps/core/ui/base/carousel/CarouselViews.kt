/*
 * Bundles the views a carousel screen works with: its root, a toolbar that may be null, the pager
 * and the scroll-up button.
 */
package com.dravono.apps.core.ui.base.carousel

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton

data class CarouselViews(
    val root: View,
    val toolbar: Toolbar?,
    val viewPager: ViewPager2,
    val scrollUpButton: FloatingActionButton,
)
