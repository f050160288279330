/*
 * Gives both card layouts' views shared names so one bind method serves both; topBar is null when
 * absent.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.varunest.sparkbutton.SparkButton

internal data class ProductCardItemViews(
    val root: View,
    val image: ImageView,
    val nameText: TextView,
    val descriptionText: TextView,
    val tagButton: SparkButton,
    val topBar: View?,
)
