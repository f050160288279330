package com.dravono.apps.maps

import android.view.LayoutInflater
import binding.TwoTextBinding

fun createLocationDelegate(
    onLocationSelected: (String) -> Unit,
): n8.c_2<List<SearchLocation>> {
    return buildLocationDelegate(onLocationSelected)
}

private fun buildLocationDelegate(
    onLocationSelected: (String) -> Unit,
): n8.c_2<List<SearchLocation>> = o8.b_2<SearchLocation, SearchLocation, TwoTextBinding>(
    { inflater, parent ->
        TwoTextBinding.inflate(inflater, parent, false)
    },
    { item, _, _ -> item is SearchLocation },
    {
        O {
            P().titleView.text = S().name
            P().subtitleView.text = S().floorAndTypeText
        }
        a.setOnClickListener { onLocationSelected(S().id) }
    },
    { LayoutInflater.from(it.context) }
)
