/*
 * A delegation adapter with asynchronous list diffing that redraws every bound row whenever the
 * observed coloring changes. A colour switch alters no item, so diffing alone would refresh
 * nothing.
 */
package com.dravono.apps.core.ui.base.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.dravono.apps.core.ui.base.recycler.ColoringObservable

open class ColoringAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    coloringObservable: ColoringObservable,
    vararg delegates: AdapterDelegate<List<T>>
) : AsyncListDifferDelegationAdapter<T>(diffCallback, *delegates) {

    init {
        coloringObservable.registerForColorChange { notifyDataSetChanged() }
    }
}
