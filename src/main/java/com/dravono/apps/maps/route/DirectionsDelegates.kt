/*
 * Creates the adapter delegates for the two directions row kinds, each matched by its item
 * subclass and inflated through its own binding inflater; the public factories just forward to
 * private builders.
 */
package com.dravono.apps.maps.route

import binding.UseMapDirectionsItemBinding
import binding.UseMapDirectionsSearchItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createSearchDelegate(onLocationSelected: (String) -> Unit): AdapterDelegate<List<DirectionsListItem>> {
    return buildSearchDelegate(onLocationSelected)
}

fun createMyLocationDelegate(onMyLocationSelected: (Unit) -> Unit): AdapterDelegate<List<DirectionsListItem>> {
    return buildMyLocationDelegate(onMyLocationSelected)
}

private fun buildSearchDelegate(onLocationSelected: (String) -> Unit): AdapterDelegate<List<DirectionsListItem>> {
    return adapterDelegateViewBinding<DirectionsListItem.SearchLocationWrapper, DirectionsListItem, UseMapDirectionsSearchItemBinding>(
        SearchItemBindingInflater
    ) {
        bind(SearchItemTextBinder(this))
        // The listener is set once per view holder but reads item at click time, so it reports the
        // id of whichever row is currently bound.
        itemView.setOnClickListener { onLocationSelected(item.searchLocation.id) }
    }
}

private fun buildMyLocationDelegate(onMyLocationSelected: (Unit) -> Unit): AdapterDelegate<List<DirectionsListItem>> {
    return adapterDelegateViewBinding<DirectionsListItem.MyLocationItem, DirectionsListItem, UseMapDirectionsItemBinding>(
        MyLocationBindingInflater
    ) {
        // The my-location row carries no data, so a click passes only Unit.
        itemView.setOnClickListener {
            onMyLocationSelected(Unit)
        }
    }
}
