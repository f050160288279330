/*
 * Builds the view-binding delegate for exhibitor rows. On each bind it fills the row's renderer
 * from the current LocationExhibitor and applies the storage's coloring. Tapping the row sends
 * that exhibitor's base info to the callback.
 */
package com.dravono.apps.maps

import binding.ExhibitorItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.base.recycler.ColoringStorage

object ExhibitorAdapterDelegate {
    fun createExhibitorDelegate(
        storage: ColoringStorage,
        onExhibitorPressed: (ExhibitorBaseInfo) -> Unit
    ) = buildExhibitorDelegate(storage, onExhibitorPressed)

    private fun buildExhibitorDelegate(
        appColoringProvider: ColoringStorage,
        onExhibitorPressed: (ExhibitorBaseInfo) -> Unit
    ) =
        adapterDelegateViewBinding<LocationExhibitor, LocationExhibitor, ExhibitorItemBinding>(
            viewBinding = { layoutInflater, root -> ExhibitorItemBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is LocationExhibitor }
        ) {
            bind {
                // Booth is always passed as null here, so these rows show no booth even though the
                // renderer accepts one.
                binding.roundtableItem.renderer.bind(
                    name = item.name,
                    type = item.type,
                    booth = null,
                    photoUrl = item.imageUrl
                )
                // The coloring is read from the storage on every bind rather than once, so a row
                // takes whatever coloring is current when it is bound.
                binding.roundtableItem.renderer.applyColoring(
                    appColoringProvider.currentColoring
                )
            }

            // Set once per view holder, but `item` is read at click time, so the callback gets the
            // row's current item.
            itemView.setOnClickListener { onExhibitorPressed(item.baseInfo) }
        }
}
