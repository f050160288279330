/*
 * A plain list delegation adapter, without diffing, that calls notifyDataSetChanged on every
 * coloring change so that all visible rows rebind with the new colours.
 */
package com.dravono.apps.core.ui.base.recycler.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.dravono.apps.core.ui.base.recycler.ColoringObservable

open class ColoringListAdapter<T>(
    coloringObservable: ColoringObservable,
    vararg delegates: AdapterDelegate<List<T>>
) : ListDelegationAdapter<List<T>>(*delegates) {

    init {
        coloringObservable.registerForColorChange { notifyDataSetChanged() }
    }
}
