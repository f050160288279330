/*
 * Pairs a menu's root view with the RecyclerView that lists its items.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView

data class BottomSheetMenuViews(
    val root: View,
    val recyclerView: RecyclerView
)
