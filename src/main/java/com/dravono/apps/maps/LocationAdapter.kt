/*
 * Adapts a ColoringListAdapter to SearchLocation rows, rendering each through one delegate that
 * passes the tapped location's id to the caller.
 */
package com.dravono.apps.maps

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringListAdapter

internal class LocationAdapter(
    appColoringProvider: ColoringStorage,
    onLocationSelected: (String) -> Unit,
) : ColoringListAdapter<SearchLocation>(
    appColoringProvider,
    createLocationDelegate(onLocationSelected)
)
