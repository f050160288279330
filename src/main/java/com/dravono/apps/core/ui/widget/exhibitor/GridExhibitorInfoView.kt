/*
 * A FrameLayout that inflates a spark item layout into itself and hands five of its child views to
 * a RoundtableItemBinder. Callers fill in the content through the public renderer property.
 */
package com.dravono.apps.core.ui.widget.exhibitor

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import app.binding.SparkItemBinding
import app.roundtable.view.RoundtableItemBinder
import app.roundtable.view.RoundtableViews
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setGravity

class GridExhibitorInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The true attach flag makes the inflated layout a direct child of this frame.
     */
    val binding: SparkItemBinding = SparkItemBinding.inflate(getLayoutInflater(), this, true)

    /**
     * This must stay after binding, because property initialisers run in declaration order and
     * binding is read here.
     */
    val renderer = RoundtableItemBinder(
        RoundtableViews(
            binding.tvSparkItemContent, binding.btnSparkSendCount, binding.itemSparkLayoutContentTimeText, binding.itemSparkLayoutContentThemeImage, binding.itemSparkLayoutContentText
        ),
    )

    init {
        binding.root.setGravity(Gravity.CENTER)
    }
}
