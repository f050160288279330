/*
 * Runs as the search delegate's bind block, copying the name and floor text of the holder's
 * current item into the row's two text views.
 */
package com.dravono.apps.maps.route

import binding.UseMapDirectionsSearchItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

// Shows the bound search location's title and subtitle.
internal class SearchItemTextBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<DirectionsListItem.SearchLocationWrapper, UseMapDirectionsSearchItemBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        bindText(payloads)
    }

    /**
     * Payloads are ignored, so partial rebinds redraw both texts in full.
     */
    private fun bindText(payloads: List<Any>) {
        binding.binding.txtTitle.text = binding.item.searchLocation.name
        binding.binding.txtSubtitle.text = binding.item.searchLocation.floorAndTypeText
    }
}
