/*
 * Wires LocationExhibitor rows into the coloring list adapter by giving the same coloring storage
 * to the base adapter and to its one exhibitor delegate.
 */
package com.dravono.apps.maps

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringListAdapter

class ExhibitorAdapter(
    appColoringProvider: ColoringStorage,
    onExhibitorPressed: (ExhibitorBaseInfo) -> Unit
) : ColoringListAdapter<LocationExhibitor>(
    appColoringProvider,
    ExhibitorAdapterDelegate.createExhibitorDelegate(
        appColoringProvider,
        onExhibitorPressed
    )
)
