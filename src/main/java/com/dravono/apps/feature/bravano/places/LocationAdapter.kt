/*
 * Location list adapter that combines the id-based diff callback, the app coloring storage and the
 * single row delegate, which reports taps to the callback.
 */
package com.dravono.apps.feature.bravano.places

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter

internal class LocationAdapter(
    appColoringProvider: ColoringStorage,
    callback: LocationCallback
) : ColoringAdapter<ExhibitorLocationItem>(
    ExhibitorLocationDiffCallback(),
    appColoringProvider,
    createDelegate(callback)
)
