/*
 * Binds a HeaderItem to a row that shows its text over a mostly opaque theme background, with an
 * info icon that appears only when the item has non-empty info. Tapping the row toggles a popup
 * holding the info text, anchored below the icon, and tapping the popup closes it. The holder
 * keeps the open popup and a hidden flag between taps. onInfoButtonClick reads that flag to decide
 * whether to open or close the popup, then flips it.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.ui.utils.getViewHolderContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import adapters.BaseViewHolder
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import app.binding.CardTextBinding
import app.binding.ImageTextBinding
import app.di.core.AppColoring
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getContextColor

class HeaderViewHolder(
        private val binding: ImageTextBinding
) : BaseViewHolder<HeaderItem>(binding.root) {

    /**
     * Starts true, so the first tap on a row with info opens the popup.
     */
    private var infoPopupHidden = true

    private var infoPopup: PopupWindow? = null

    private fun createInfoPopup(infoMessage: String): PopupWindow {
        val popupBinding = CardTextBinding.inflate(LayoutInflater.from(getViewHolderContext()))

        popupBinding.text.text = infoMessage

        // The width is a fixed 204 dp converted to pixels, and the height follows the text length.
        val popupWindow = PopupWindow(popupBinding.root, getViewHolderContext().dpToPx(204f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            elevation = 10f
            isOutsideTouchable = true
        }

        popupBinding.root.setOnClickListener { onPopupClick(popupWindow, it) }

        return popupWindow
    }

    private fun onInfoButtonClick(item: HeaderItem, holder: HeaderViewHolder, view: View) {
        item.info?.let {


            // The icon is visible only for non-empty info, so empty info skips the toggle, just as
            // null info skips the whole block above.
            if (holder.binding.iconImage.isVisible) {

                if (holder.infoPopupHidden) {
                    val popupWindow = holder.createInfoPopup(it)
                    holder.infoPopup = popupWindow
                    popupWindow.showAsDropDown(holder.binding.iconImage)
                } else {
                    holder.infoPopup?.dismiss()
                    holder.infoPopup = null
                }

                // Flipped after either branch, so the next tap does the opposite.
                holder.infoPopupHidden = !holder.infoPopupHidden
            }
        }
    }

    private fun onPopupClick(popupWindow: PopupWindow, view: View) {
        popupWindow.dismiss()
    }

    override fun bind(item: HeaderItem, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.textView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        binding.textView.text = item.text

        // isNullOrEmpty covers both null and "", and onInfoButtonClick uses this visibility as its
        // gate.
        binding.iconImage.isVisible = !item.info.isNullOrEmpty()

        // Each bind replaces the listener, so a recycled holder acts on the item it was last bound
        // to.
        binding.layout.setOnClickListener { onInfoButtonClick(item, holder =  this, view = it) }

        val background = getViewHolderContext().getContextColor(R.color.theme_background)
        // An alpha of 224 out of 255 makes the theme background about 88% opaque.
        binding.layout.setBackgroundColor(ColorUtils.setAlphaComponent(background, 224))
    }
}
