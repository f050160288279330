/*
 * A FrameLayout that inflates an info row layout and wraps five of its views in a
 * RoundtableItemBinder, which callers reach through renderer.
 */
package com.dravono.apps.core.ui.widget.exhibitor

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import app.binding.InfoRowBinding
import app.roundtable.view.RoundtableItemBinder
import app.roundtable.view.RoundtableViews
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setGravity

class SmallExhibitorInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding: InfoRowBinding = InfoRowBinding.inflate(getLayoutInflater(), this, true)

    /**
     * The second slot gets tvInfoHeader, where the grid variant passes a send-count button, so the
     * same binder drives a different view there.
     */
    val renderer = RoundtableItemBinder(
        RoundtableViews(
            binding.tvSparkItemContent, binding.tvInfoHeader, binding.itemSparkLayoutContentTimeText, binding.itemSparkLayoutContentThemeImage, binding.tvInfoTitle
        ),
    )

    /**
     * Centres the inflated content inside this frame.
     */
    init {
        binding.root.setGravity(Gravity.CENTER)
    }
}
