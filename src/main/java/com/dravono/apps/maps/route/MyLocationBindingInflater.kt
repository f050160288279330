/*
 * Inflates the my-location row binding for its delegate; passing false for attach leaves adding
 * the view to the parent to the RecyclerView.
 */
package com.dravono.apps.maps.route

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.UseMapDirectionsItemBinding

internal object MyLocationBindingInflater : (LayoutInflater, ViewGroup) -> UseMapDirectionsItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): UseMapDirectionsItemBinding {
        return UseMapDirectionsItemBinding.inflate(layoutInflater, root, false)
    }
}
