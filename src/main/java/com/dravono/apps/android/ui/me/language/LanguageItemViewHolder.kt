/*
 * Binds one language row: it shows the localized and native language names, shows a check mark
 * tinted with the secondary color only for the active language, and passes row taps to the
 * supplied callback with the bound item.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.ui.utils.getViewHolderContext
import android.view.View
import app.ui.binding.ItemLanguageBinding
import app.di.core.AppColoring
import adapters.BaseViewHolder

class LanguageItemViewHolder(
    private val binding: ItemLanguageBinding,
    private val onLanguageItemClick: (LanguageItem) -> Unit
) :
    BaseViewHolder<LanguageItem>(binding.root) {

    override fun bind(item: LanguageItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows and not an earlier one.
        binding.root.setOnClickListener {
           onLanguageItemClick(item)
        }

        with(binding) {

            languageText.text = getViewHolderContext().getString(item.languageEnum.languageName)
            languageNativeText.text = item.languageEnum.languageNameNative
            activeLanguageImage.visibility = if (item.active) View.VISIBLE else View.GONE
            activeLanguageImage.setColorFilter(coloring.secondaryColor)
        }
    }

}
