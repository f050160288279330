/*
 * Wires the two directions row delegates into a list adapter, passing along the click callbacks
 * each row kind reports to.
 */
package com.dravono.apps.maps.route

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringListAdapter

class DirectionsAdapter(
    appColoringProvider: ColoringStorage,
    onLocationSelected: (String) -> Unit,
    onMyLocationSelected: (Unit) -> Unit
) : ColoringListAdapter<DirectionsListItem>(
    appColoringProvider,
    createSearchDelegate(onLocationSelected),
    createMyLocationDelegate(onMyLocationSelected)
)
