/*
 * Groups the views of a filtering screen, including the toolbar, the bottom sheet binding, the
 * touch interceptor, the shadow and the content container.
 */
package com.dravono.apps.core.ui.base.filter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.core.ui.databinding.FiltersBottomSheetBinding

data class FilteringViews(
    val root: View,
    val toolbar: Toolbar,
    val bottomSheetBinding: FiltersBottomSheetBinding,
    val touchInterceptorView: View,
    val shadowView: View,
    val contentView: ViewGroup
)
