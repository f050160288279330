/*
 * Builds the view-binding adapter delegate that shows a SearchLocation as a title and subtitle row
 * and forwards taps as the location id.
 */
package com.dravono.apps.maps

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import binding.TwoTextBinding

fun createLocationDelegate(
    onLocationSelected: (String) -> Unit,
): AdapterDelegate<List<SearchLocation>> {
    return buildLocationDelegate(onLocationSelected)
}

/**
 * The type check passes for every SearchLocation, so this one delegate claims all items. Rows
 * inflate with attachToRoot false so the RecyclerView can attach them itself.
 */
private fun buildLocationDelegate(
    onLocationSelected: (String) -> Unit,
): AdapterDelegate<List<SearchLocation>> = adapterDelegateViewBinding<SearchLocation, SearchLocation, TwoTextBinding>(
    { inflater, parent ->
        TwoTextBinding.inflate(inflater, parent, false)
    },
    { item, _, _ -> item is SearchLocation },
    block = {
        bind {
            // bind runs on every rebind, while the click listener is set once per holder and reads
            // item at tap time, so a recycled row reports the id of the item it currently shows.
            binding.titleView.text = item.name
            binding.subtitleView.text = item.floorAndTypeText
        }
        itemView.setOnClickListener { onLocationSelected(item.id) }
    },
    layoutInflater = { LayoutInflater.from(it.context) }
)
