/*
 * Inflates the search-result row binding used by the search delegate, taking layout parameters
 * from the parent without attaching the view to it.
 */
package com.dravono.apps.maps.route

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.UseMapDirectionsSearchItemBinding

internal object SearchItemBindingInflater : (LayoutInflater, ViewGroup) -> UseMapDirectionsSearchItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): UseMapDirectionsSearchItemBinding {
        return UseMapDirectionsSearchItemBinding.inflate(layoutInflater, root, false)
    }
}
